/*
 * Reads the config in one pass, keeping every line in text, splitting option lines into word lists
 * and storing inline blocks by tag; lines inside a connection block are stored as ordinary options
 * instead. convertProfile works only on what parseConfig collected, so parseConfig must run first;
 * before it there is no remote and convertProfile throws. Options are validated in convertProfile,
 * not while reading.
 */
package com.brilelin.ovpn.core

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader

/**
 * Reads an OpenVPN client config: its options line by line and its inline blocks such as
 * <ca>...</ca>. convertProfile checks that the config can be used and makes a VPNProfile of it.
 */
class ConfigParser {
    class ConfigParseError(message: String) : Exception(message)

    /**
     * Each entry is one option line split into words, with the option name first; every entry has
     * at least one word because only non-blank lines are split.
     */
    private val options = ArrayList<List<String>>()
    private val blocks = HashMap<String, String>()
    /**
     * The whole input, comments and block lines included, which becomes the profile's config.
     */
    private val text = StringBuilder()

    @Throws(IOException::class, ConfigParseError::class)
    fun parseConfig(reader: Reader) {
        val lines = BufferedReader(reader).readLines()
        var i = 0
        while (i < lines.size) {
            val line = lines[i].trim()
            // The line is appended before the comment check, so comment lines stay in the stored
            // text.
            text.append(lines[i]).append('\n')
            i++
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue
            val open = Regex("^<([\\w-]+)>$").find(line)
            if (open != null) {
                val tag = open.groupValues[1]
                val body = StringBuilder()
                // The closing tag is matched on the trimmed line, so an indented closing tag still
                // ends the block; the block's own lines are kept untrimmed.
                while (i < lines.size && lines[i].trim() != "</$tag>") {
                    body.append(lines[i]).append('\n')
                    text.append(lines[i]).append('\n')
                    i++
                }
                if (i == lines.size) throw ConfigParseError("Unclosed inline block <$tag>")
                text.append(lines[i]).append('\n')
                i++
                if (tag == "connection") {
                    body.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { options.add(words(it)) }
                } else {
                    // A repeated tag keeps only its last body.
                    blocks[tag] = body.toString()
                }
                continue
            }
            options.add(words(line))
        }
    }

    /**
     * A quoted run yields its text without the quotes, and anything else splits on whitespace:
     * auth-user-pass "my file" gives [auth-user-pass, my file].
     */
    private fun words(line: String): List<String> =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toList()

    private fun option(name: String): List<List<String>> = options.filter { it[0] == name }

    @Throws(ConfigParseError::class)
    fun convertProfile(): VPNProfile {
        val remotes = option("remote")
        if (remotes.isEmpty()) throw ConfigParseError("No remote server in the config")
        for (remote in remotes) {
            if (remote.size < 2) throw ConfigParseError("remote without a host")
            // A port or protocol given on a remote line is checked the same way as a standalone
            // port or proto option.
            if (remote.size > 2) port(remote[2])
            if (remote.size > 3) proto(remote[3])
        }
        option("port").forEach { if (it.size > 1) port(it[1]) }
        option("proto").forEach { if (it.size > 1) proto(it[1]) }
        option("dev").forEach { if (it.size > 1 && !it[1].startsWith("tun")) throw ConfigParseError("Only tun devices are supported, not ${it[1]}") }

        val profile = VPNProfile()
        profile.config = text.toString()
        profile.authUserPass = option("auth-user-pass").isNotEmpty() || blocks.containsKey("auth-user-pass")
        // In an inline auth-user-pass block, the first non-blank line is the user name and the
        // second is the password.
        blocks["auth-user-pass"]?.lines()?.filter { it.isNotBlank() }?.let {
            if (it.isNotEmpty()) profile.username = it[0].trim()
            if (it.size > 1) profile.password = it[1].trim()
        }
        // Only the last connect-retry-max counts; a missing or non-numeric value fails the parse.
        option("connect-retry-max").lastOrNull()?.let {
            profile.connectRetryMax = it.getOrNull(1)?.toIntOrNull() ?: throw ConfigParseError("connect-retry-max needs a number")
        }
        profile.name = remotes[0][1]
        return profile
    }

    private fun port(value: String) {
        val port = value.toIntOrNull()
        if (port == null || port !in 1..65535) throw ConfigParseError("Invalid port $value")
    }

    private fun proto(value: String) {
        if (value !in setOf("udp", "tcp", "tcp-client", "udp4", "udp6", "tcp4", "tcp6", "tcp4-client", "tcp6-client"))
            throw ConfigParseError("Unknown protocol $value")
    }
}
