#!/usr/bin/env python3
"""Android build steps Maven has no plugin for (run in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes (test-only AARs to target/test-classes), their res/ is made readable for aapt v1.
2. Pins the ids of the app's own R.java for aapt (a public.xml for each of its names that has a
   resource, in the app or a library).
3. Links src/main/res with Debian's aapt into target/resources.ap_ (the apk Robolectric loads) and
   generates R for the library packages; aapt's R for the app package is dropped.
4. Fails when aapt's table gives a name of R.java another value than R.java does.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

app_package, framework_res = sys.argv[1], sys.argv[2]
base = os.getcwd()
target = os.path.join(base, "target")
res = os.path.join(base, "src/main/res")
r_java = os.path.join(base, "src/main/java", app_package.replace(".", "/"), "R.java")
TEST_AARS = ("monitor-", "espresso-idling-resource-")


def unpack(aar):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = os.path.join(target, "test-classes" if os.path.basename(aar).startswith(TEST_AARS) else "classes")
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


def fix_values(res_dir):
    """aapt v1 rejects some aapt2-era syntax of the AARs' values files."""
    for f in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
        fixed = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", fixed)
        if fixed != text:
            open(f, "w", encoding="utf-8").write(fixed)


def read_r_java():
    ids, kind = {}, None
    for line in open(r_java, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (0x[0-9a-f]+);", line)
        if m:
            ids[(kind, m.group(1))] = m.group(2)
    return ids


def defined_resources(res_dirs):
    """(type, name) of every resource that the res folders define, and the XML names of styles."""
    have, styles = set(), {}
    for d in [x for r in res_dirs for x in glob.glob(os.path.join(r, "*"))]:
        kind = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            if kind == "values":
                text = open(f, encoding="utf-8").read()
                styles.update((n.replace(".", "_"), n) for n in re.findall(r'<style\s+name="([^"]+)"', text))
                for t, n in re.findall(r'<(string|color|dimen|style|string-array|array|integer|bool)\s+name="([^"]+)"', text):
                    have.add(({"string-array": "array"}.get(t, t), n.replace(".", "_")))
                have.update(("id", n) for n in re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', text))
            else:
                have.add((kind, os.path.basename(f).split(".")[0]))
                if kind in ("layout", "menu"):
                    have.update(("id", n) for n in re.findall(r'@\+id/(\w+)', open(f, encoding="utf-8").read()))
    return have, styles


def main():
    for d in ("classes", "test-classes", "aar", "res-extra/values"):
        os.makedirs(os.path.join(target, d), exist_ok=True)
    aars = [unpack(a) for a in sorted(glob.glob(os.path.join(target, "aars", "*.aar")))]
    res_dirs, packages = [], ["com.brilelin.ovpn"]
    for a in aars:
        if os.path.basename(a).startswith(TEST_AARS):
            continue
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(a, "AndroidManifest.xml")).read()).group(1))
        if os.path.isdir(os.path.join(a, "res")):
            fix_values(os.path.join(a, "res"))
            res_dirs.append(os.path.join(a, "res"))

    # Forward @id/ references in library layouts need every @+id declared up front.
    all_ids = set()
    for d in [res] + res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            all_ids.update(re.findall(r"@\+id/([\w.]+)", open(f, encoding="utf-8", errors="replace").read()))
    r_ids, (have, styles) = read_r_java(), defined_resources([res] + res_dirs)
    extra = os.path.join(target, "res-extra")
    with open(os.path.join(extra, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(all_ids)) + "</resources>\n")
    with open(os.path.join(extra, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(r_ids.items(), key=lambda kv: kv[1]):
            if (kind, name) in have:
                shown = styles.get(name, name) if kind == "style" else name
                f.write('  <public type="%s" name="%s" id="%s"/>\n' % (kind, shown, value))
        f.write("</resources>\n")

    gen = os.path.join(target, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "34",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework_res,
           "-S", res, "-S", extra]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen,
            "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    subprocess.run(cmd, check=True)

    out = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        rel = os.path.relpath(f, gen)
        if rel != os.path.join(*app_package.split("."), "R.java"):
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            shutil.copy(f, os.path.join(out, rel))

    table = {}
    for line in open(os.path.join(target, "R.txt")):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int":
            table[(parts[1], parts[2])] = parts[3]
    wrong = ["%s.%s: R.java %s, aapt %s" % (k[0], k[1], v, table[k])
             for k, v in r_ids.items() if k in table and int(table[k], 16) != int(v, 16)]
    if wrong:
        sys.exit("aapt's ids differ from R.java:\n  " + "\n  ".join(wrong))


main()
