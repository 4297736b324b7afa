package com.talvovan.global.progamer.gamingvpn.xyvpn.netgovpn.proxymaster;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class array {
    public static int connection_states = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int purple_200 = 0x7f0602e7;

    public static int purple_500 = 0x7f0602e8;

    public static int purple_700 = 0x7f0602e9;

    public static int teal_200 = 0x7f0602f6;

    public static int teal_700 = 0x7f0602f7;

    public static int white = 0x7f0602fa;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad = 0x7f080083;

    public static int ae = 0x7f080087;

    public static int af = 0x7f080088;

    public static int ag = 0x7f080089;

    public static int ai = 0x7f08008a;

    public static int al = 0x7f08008b;

    public static int allpaymenticon = 0x7f08008c;

    public static int am = 0x7f08008d;

    public static int ao = 0x7f08008e;

    public static int aq = 0x7f08008f;

    public static int ar = 0x7f080090;

    public static int as = 0x7f080091;

    public static int at = 0x7f080092;

    public static int au = 0x7f080093;

    public static int aw = 0x7f080096;

    public static int ax = 0x7f080097;

    public static int az = 0x7f080098;

    public static int ba = 0x7f080099;

    public static int backicon = 0x7f08009a;

    public static int bb = 0x7f08009b;

    public static int bch = 0x7f08009c;

    public static int bd = 0x7f08009d;

    public static int be = 0x7f08009e;

    public static int bf = 0x7f08009f;

    public static int bg = 0x7f0800a0;

    public static int bg_dialog = 0x7f0800a1;

    public static int bgg = 0x7f0800a2;

    public static int bh = 0x7f0800a3;

    public static int bi = 0x7f0800a4;

    public static int bj = 0x7f0800a5;

    public static int bks = 0x7f0800a6;

    public static int bl = 0x7f0800a7;

    public static int blanckbgbtn = 0x7f0800a8;

    public static int bm = 0x7f0800a9;

    public static int bn = 0x7f0800aa;

    public static int bo = 0x7f0800ab;

    public static int br = 0x7f0800ac;

    public static int bs = 0x7f0800ad;

    public static int bt = 0x7f0800ae;

    public static int btc = 0x7f0800af;

    public static int btg = 0x7f0800b0;

    public static int bw = 0x7f0800ba;

    public static int by = 0x7f0800bb;

    public static int bz = 0x7f0800bc;

    public static int ca = 0x7f0800bd;

    public static int cd = 0x7f0800be;

    public static int cf = 0x7f0800bf;

    public static int cg = 0x7f0800c0;

    public static int ch = 0x7f0800c1;

    public static int checkouticon = 0x7f0800c2;

    public static int circum_lock = 0x7f0800c3;

    public static int ck = 0x7f0800c4;

    public static int cl = 0x7f0800c5;

    public static int closse = 0x7f0800c6;

    public static int cm = 0x7f0800c7;

    public static int cn = 0x7f0800c8;

    public static int co = 0x7f0800c9;

    public static int continuebtn = 0x7f0800de;

    public static int copyicon = 0x7f0800df;

    public static int countryflg = 0x7f0800e0;

    public static int cr = 0x7f0800e1;

    public static int crown = 0x7f0800e2;

    public static int cryptopaymentbtn = 0x7f0800e3;

    public static int cu = 0x7f0800e4;

    public static int cv = 0x7f0800e5;

    public static int cx = 0x7f0800e6;

    public static int cy = 0x7f0800e7;

    public static int cz = 0x7f0800e8;

    public static int dash = 0x7f0800e9;

    public static int de = 0x7f0800ea;

    public static int dj = 0x7f0800f0;

    public static int dk = 0x7f0800f1;

    public static int dm = 0x7f0800f2;

    public static int doge = 0x7f0800f3;

    public static int downicon = 0x7f0800f4;

    public static int dz = 0x7f0800f5;

    public static int ec = 0x7f0800f6;

    public static int ee = 0x7f0800f7;

    public static int eg = 0x7f0800f8;

    public static int eh = 0x7f0800f9;

    public static int er = 0x7f0800fa;

    public static int es = 0x7f0800fb;

    public static int et = 0x7f0800fc;

    public static int eth = 0x7f0800fd;

    public static int fb = 0x7f0800fe;

    public static int fff = 0x7f0800ff;

    public static int fi = 0x7f080100;

    public static int fo = 0x7f080101;

    public static int fr = 0x7f080102;

    public static int fullnet = 0x7f080103;

    public static int ga = 0x7f080104;

    public static int gb = 0x7f080105;

    public static int gd = 0x7f080106;

    public static int ge = 0x7f080107;

    public static int gg = 0x7f080108;

    public static int gh = 0x7f080109;

    public static int gi = 0x7f08010a;

    public static int gl = 0x7f08010b;

    public static int gm = 0x7f08010c;

    public static int gn = 0x7f08010d;

    public static int googlepaybtn = 0x7f080110;

    public static int gq = 0x7f080111;

    public static int gr = 0x7f080112;

    public static int gt = 0x7f080113;

    public static int gu = 0x7f080114;

    public static int gw = 0x7f080115;

    public static int gy = 0x7f080116;

    public static int hafnet = 0x7f080117;

    public static int hand = 0x7f080118;

    public static int helpicon = 0x7f080119;

    public static int helpimg = 0x7f08011a;

    public static int hk = 0x7f08011b;

    public static int hn = 0x7f08011c;

    public static int hr = 0x7f08011d;

    public static int ht = 0x7f08011e;

    public static int hu = 0x7f08011f;

    public static int ic_arrow_back_black_24dp = 0x7f080121;

    public static int ic_baseline_location_on_24 = 0x7f080122;

    public static int ic_baseline_privacy_tip_24 = 0x7f080123;

    public static int ic_circle_filled = 0x7f080124;

    public static int ic_circle_outline = 0x7f080125;

    public static int ic_hare_connect = 0x7f080128;

    public static int ic_hare_connected = 0x7f080129;

    public static int ic_launcher_background = 0x7f08012b;

    public static int ic_launcher_foreground = 0x7f08012c;

    public static int id = 0x7f080135;

    public static int ie = 0x7f080136;

    public static int il = 0x7f080137;

    public static int im = 0x7f080138;

    public static int in = 0x7f08013a;

    public static int inday = 0x7f08013b;

    public static int iq = 0x7f08013c;

    public static int ir = 0x7f08013d;

    public static int is = 0x7f08013e;

    public static int it = 0x7f08013f;

    public static int je = 0x7f080140;

    public static int jm = 0x7f080141;

    public static int jo = 0x7f080142;

    public static int jp = 0x7f080143;

    public static int ke = 0x7f080144;

    public static int kg = 0x7f080145;

    public static int kh = 0x7f080146;

    public static int ki = 0x7f080147;

    public static int km = 0x7f080148;

    public static int kn = 0x7f080149;

    public static int kp = 0x7f08014a;

    public static int kr = 0x7f08014b;

    public static int kw = 0x7f08014c;

    public static int ky = 0x7f08014d;

    public static int kz = 0x7f08014e;

    public static int lb = 0x7f08014f;

    public static int lc = 0x7f080150;

    public static int li = 0x7f080151;

    public static int lk = 0x7f080152;

    public static int location_bg = 0x7f080153;

    public static int logo = 0x7f080154;

    public static int lr = 0x7f080155;

    public static int ls = 0x7f080156;

    public static int lt = 0x7f080157;

    public static int ltc = 0x7f080158;

    public static int lu = 0x7f080159;

    public static int lv = 0x7f08015a;

    public static int ly = 0x7f08015b;

    public static int ma = 0x7f080167;

    public static int mc = 0x7f080172;

    public static int md = 0x7f080173;

    public static int me = 0x7f080174;

    public static int mf = 0x7f080175;

    public static int mh = 0x7f080176;

    public static int ml = 0x7f080177;

    public static int mm = 0x7f080178;

    public static int mn = 0x7f080179;

    public static int mo = 0x7f08017a;

    public static int moreapp = 0x7f08017b;

    public static int mr = 0x7f08017c;

    public static int mt = 0x7f08017d;

    public static int mu = 0x7f0801a3;

    public static int mv = 0x7f0801a4;

    public static int mx = 0x7f0801a5;

    public static int my = 0x7f0801a6;

    public static int mz = 0x7f0801a7;

    public static int na = 0x7f0801a8;

    public static int ne = 0x7f0801aa;

    public static int nf = 0x7f0801ab;

    public static int ng = 0x7f0801ac;

    public static int ni = 0x7f0801ad;

    public static int nl = 0x7f0801ae;

    public static int no = 0x7f0801af;

    public static int np = 0x7f0801bc;

    public static int nr = 0x7f0801bd;

    public static int nu = 0x7f0801be;

    public static int nz = 0x7f0801bf;

    public static int om = 0x7f0801c2;

    public static int oneday = 0x7f0801c3;

    public static int onedaybd = 0x7f0801c4;

    public static int oneweekbd = 0x7f0801c5;

    public static int oneyearbd = 0x7f0801c6;

    public static int onmonthbd = 0x7f0801c7;

    public static int pa = 0x7f0801c8;

    public static int paymentbkashbtn = 0x7f0801c9;

    public static int pe = 0x7f0801ca;

    public static int pf = 0x7f0801cb;

    public static int pg = 0x7f0801cc;

    public static int ph = 0x7f0801cd;

    public static int phonepebtn = 0x7f0801ce;

    public static int pk = 0x7f0801cf;

    public static int pl = 0x7f0801d0;

    public static int pm = 0x7f0801d1;

    public static int pmbtnn = 0x7f0801d2;

    public static int pr = 0x7f0801d3;

    public static int progressbar_states = 0x7f0801d4;

    public static int ps = 0x7f0801d5;

    public static int pt = 0x7f0801d6;

    public static int pubg = 0x7f0801d7;

    public static int pw = 0x7f0801d8;

    public static int py = 0x7f0801d9;

    public static int qa = 0x7f0801da;

    public static int rabbit = 0x7f0801db;

    public static int ro = 0x7f0801dc;

    public static int roundbg = 0x7f0801dd;

    public static int rrd = 0x7f0801df;

    public static int rs = 0x7f0801e0;

    public static int ru = 0x7f0801e1;

    public static int rw = 0x7f0801e2;

    public static int sa = 0x7f0801e3;

    public static int sb = 0x7f0801e4;

    public static int sc = 0x7f0801e5;

    public static int sd = 0x7f0801e6;

    public static int se = 0x7f0801e7;

    public static int setting = 0x7f0801e8;

    public static int sg = 0x7f0801e9;

    public static int sherarwith = 0x7f0801ea;

    public static int si = 0x7f0801eb;

    public static int sid = 0x7f0801ec;

    public static int sixmonthbd = 0x7f0801ed;

    public static int sk = 0x7f0801ee;

    public static int sl = 0x7f0801ef;

    public static int sm = 0x7f0801f0;

    public static int sn = 0x7f0801f1;

    public static int so = 0x7f0801f2;

    public static int splogo = 0x7f0801f3;

    public static int spt = 0x7f0801f4;

    public static int sr = 0x7f0801f5;

    public static int st = 0x7f0801f6;

    public static int staar = 0x7f0801f7;

    public static int sub = 0x7f0801f8;

    public static int subbtn = 0x7f0801f9;

    public static int subcnt = 0x7f0801fa;

    public static int subimg = 0x7f0801fb;

    public static int sv = 0x7f0801fc;

    public static int sv_bg = 0x7f0801fd;

    public static int sv_bg1 = 0x7f0801fe;

    public static int sy = 0x7f0801ff;

    public static int sz = 0x7f080200;

    public static int td = 0x7f080201;

    public static int telegramicon = 0x7f080202;

    public static int tg = 0x7f080204;

    public static int th = 0x7f080205;

    public static int tiktok = 0x7f080206;

    public static int tj = 0x7f080207;

    public static int tk = 0x7f080208;

    public static int tl = 0x7f080209;

    public static int tm = 0x7f08020a;

    public static int tn = 0x7f08020b;

    public static int to = 0x7f08020c;

    public static int tr = 0x7f08020f;

    public static int treemonth = 0x7f080210;

    public static int treemonthbd = 0x7f080211;

    public static int trx = 0x7f080212;

    public static int tt = 0x7f080213;

    public static int tv = 0x7f080214;

    public static int tw = 0x7f080215;

    public static int tz = 0x7f080216;

    public static int ua = 0x7f080217;

    public static int ug = 0x7f080218;

    public static int uid_u = 0x7f080219;

    public static int uk = 0x7f08021a;

    public static int us = 0x7f08021b;

    public static int usdc = 0x7f08021c;

    public static int usdt = 0x7f08021d;

    public static int uy = 0x7f08021e;

    public static int uz = 0x7f08021f;

    public static int vc = 0x7f080220;

    public static int ve = 0x7f080221;

    public static int verifybtn = 0x7f080222;

    public static int vi = 0x7f080223;

    public static int vn = 0x7f080224;

    public static int vu = 0x7f080225;

    public static int weekly = 0x7f080226;

    public static int what = 0x7f080227;

    public static int white_rounded_bg = 0x7f080228;

    public static int ws = 0x7f080229;

    public static int xem = 0x7f08022a;

    public static int xlm = 0x7f08022b;

    public static int xmr = 0x7f08022c;

    public static int xvg = 0x7f08022d;

    public static int ye = 0x7f08022e;

    public static int za = 0x7f08022f;

    public static int zec = 0x7f080230;

    public static int zm = 0x7f080231;

    public static int zw = 0x7f080232;

    private drawable() {}
  }

  public static final class id {
    public static int Monthspinner = 0x7f090006;

    public static int Policy = 0x7f090008;

    public static int actionbtn = 0x7f090047;

    public static int adViewFacebook = 0x7f09004a;

    public static int ad_choices_container = 0x7f09004b;

    public static int addresPay = 0x7f09004d;

    public static int adsIcon = 0x7f090050;

    public static int amountPay = 0x7f090056;

    public static int appBar = 0x7f09005b;

    public static int appim = 0x7f09005c;

    public static int appimg = 0x7f09005d;

    public static int appname = 0x7f09005e;

    public static int bdatesxt = 0x7f09006e;

    public static int bdtesxt = 0x7f09006f;

    public static int bdtext = 0x7f090070;

    public static int bk = 0x7f090074;

    public static int bkbtnn = 0x7f090075;

    public static int bodytext = 0x7f090078;

    public static int btnOpenServerList = 0x7f090083;

    public static int button = 0x7f090084;

    public static int button2 = 0x7f090085;

    public static int buyIN = 0x7f090087;

    public static int buyall = 0x7f090088;

    public static int buybksh = 0x7f090089;

    public static int cardView2 = 0x7f09008e;

    public static int close = 0x7f0900a2;

    public static int connectImg = 0x7f0900a8;

    public static int connect_text = 0x7f0900a9;

    public static int connect_time = 0x7f0900aa;

    public static int contAnimation = 0x7f0900ac;

    public static int contry_flag = 0x7f0900b2;

    public static int contry_text = 0x7f0900b3;

    public static int cratedat = 0x7f0900b8;

    public static int cryptoimageView = 0x7f0900b9;

    public static int cryptospinner = 0x7f0900ba;

    public static int day1 = 0x7f0900c1;

    public static int disconnectImg = 0x7f0900d4;

    public static int drawarHeader = 0x7f0900de;

    public static int drawer_layout = 0x7f0900df;

    public static int floatingActionButton = 0x7f0900fe;

    public static int group1 = 0x7f090109;

    public static int group2 = 0x7f09010a;

    public static int imagPay = 0x7f09011b;

    public static int imageMenu = 0x7f09011d;

    public static int imageView = 0x7f09011e;

    public static int imageView2 = 0x7f09011f;

    public static int imageView3 = 0x7f090120;

    public static int imageView33 = 0x7f090121;

    public static int imageView5 = 0x7f090122;

    public static int imageView6 = 0x7f090123;

    public static int imageView7 = 0x7f090124;

    public static int imageView8 = 0x7f090125;

    public static int imageViewd = 0x7f090126;

    public static int imageViews3 = 0x7f090127;

    public static int indicator1 = 0x7f09012e;

    public static int indicator2 = 0x7f09012f;

    public static int indicator3 = 0x7f090130;

    public static int invoicelayout = 0x7f090133;

    public static int linearLayout = 0x7f090142;

    public static int linearLayout2 = 0x7f090143;

    public static int loadingmytes = 0x7f090146;

    public static int mShare = 0x7f090149;

    public static int myads = 0x7f09018a;

    public static int myimg = 0x7f09018b;

    public static int myimgaevidew = 0x7f09018c;

    public static int mysub = 0x7f09018d;

    public static int mysubUpdt = 0x7f09018e;

    public static int mysubcheckout = 0x7f09018f;

    public static int mytxt = 0x7f090190;

    public static int myuid = 0x7f090191;

    public static int native_ad_body = 0x7f090192;

    public static int native_ad_containerMy = 0x7f090193;

    public static int native_ad_cta_button = 0x7f090194;

    public static int native_ad_media = 0x7f090195;

    public static int native_ad_sponsored_label = 0x7f090196;

    public static int native_ad_title = 0x7f090197;

    public static int nav_View = 0x7f090198;

    public static int networkSIN = 0x7f0901a0;

    public static int networkSINhaf = 0x7f0901a1;

    public static int noste = 0x7f0901aa;

    public static int note = 0x7f0901ab;

    public static int noticeindan = 0x7f0901ac;

    public static int nse = 0x7f0901b0;

    public static int nsujd5osste = 0x7f0901b1;

    public static int nsujdste = 0x7f0901b2;

    public static int nsujosste = 0x7f0901b3;

    public static int nsuosste = 0x7f0901b4;

    public static int opnConnetlistvieww = 0x7f0901bb;

    public static int opnlistview = 0x7f0901bc;

    public static int pageIndicators = 0x7f0901c1;

    public static int pay_currency = 0x7f0901ca;

    public static int pay_network = 0x7f0901cb;

    public static int paygoolebtn = 0x7f0901cc;

    public static int payinvoice = 0x7f0901cd;

    public static int payment_id = 0x7f0901ce;

    public static int paymentstd = 0x7f0901cf;

    public static int paytime = 0x7f0901d0;

    public static int phbtnn = 0x7f0901d3;

    public static int phoneBtn = 0x7f0901d4;

    public static int pmn = 0x7f0901d6;

    public static int premiumInLayout = 0x7f0901d9;

    public static int premiumLayout = 0x7f0901da;

    public static int premiumbdLayout = 0x7f0901db;

    public static int priceusd = 0x7f0901dd;

    public static int printerMac = 0x7f0901df;

    public static int progressBar = 0x7f0901e0;

    public static int progressbar = 0x7f0901e3;

    public static int ratebtn = 0x7f0901e5;

    public static int serli = 0x7f090217;

    public static int shareapp = 0x7f090218;

    public static int sup = 0x7f090240;

    public static int support = 0x7f090241;

    public static int t = 0x7f090243;

    public static int tabs = 0x7f090245;

    public static int telegram = 0x7f090253;

    public static int tesxtViesw8 = 0x7f090254;

    public static int textViesw8 = 0x7f09025c;

    public static int textView = 0x7f09025d;

    public static int textView10 = 0x7f09025e;

    public static int textView11 = 0x7f09025f;

    public static int textView12 = 0x7f090260;

    public static int textView2 = 0x7f090261;

    public static int textView20 = 0x7f090262;

    public static int textView25 = 0x7f090263;

    public static int textView3 = 0x7f090264;

    public static int textView4 = 0x7f090265;

    public static int textView5 = 0x7f090266;

    public static int textView6 = 0x7f090267;

    public static int textView7 = 0x7f090268;

    public static int textView75 = 0x7f090269;

    public static int textView754 = 0x7f09026a;

    public static int textView8 = 0x7f09026b;

    public static int textView85 = 0x7f09026c;

    public static int textView9 = 0x7f09026d;

    public static int textdsw25 = 0x7f090271;

    public static int textfa56ie5 = 0x7f090272;

    public static int textfa56iedsw25 = 0x7f090273;

    public static int textfaViedsw25 = 0x7f090274;

    public static int textfsd25 = 0x7f090275;

    public static int title = 0x7f09027d;

    public static int title_unlock = 0x7f090280;

    public static int toolbarr = 0x7f090282;

    public static int usdrate = 0x7f090292;

    public static int viewPager = 0x7f090295;

    public static int view_pager = 0x7f090297;

    public static int vipopnlistview = 0x7f09029d;

    public static int vipstete = 0x7f09029e;

    public static int vpn_details = 0x7f0902a1;

    public static int warningStdd = 0x7f0902a2;

    public static int webviewPaymentIndia = 0x7f0902a3;

    public static int webviewSupport = 0x7f0902a4;

    public static int wglistview = 0x7f0902a6;

    public static int wvBkashPayment = 0x7f0902ae;

    private id() {}
  }

  public static final class layout {
    public static int activity_allpayment = 0x7f0c001c;

    public static int activity_allserver = 0x7f0c001d;

    public static int activity_bkashweb = 0x7f0c001e;

    public static int activity_bkpage = 0x7f0c001f;

    public static int activity_bksh = 0x7f0c0020;

    public static int activity_checkout_phone_pe = 0x7f0c0021;

    public static int activity_india_payment_page = 0x7f0c0022;

    public static int activity_main = 0x7f0c0023;

    public static int activity_mycheckout = 0x7f0c0024;

    public static int activity_mysupport = 0x7f0c0025;

    public static int activity_mytest = 0x7f0c0026;

    public static int activity_payment_web_view = 0x7f0c0027;

    public static int activity_splash_screen = 0x7f0c0028;

    public static int activity_sub = 0x7f0c0029;

    public static int drawar_head_layout = 0x7f0c0041;

    public static int fragment_open_connet = 0x7f0c0042;

    public static int fragment_opn = 0x7f0c0043;

    public static int fragment_vip_opn = 0x7f0c0044;

    public static int fragment_wg = 0x7f0c0045;

    public static int item = 0x7f0c0047;

    public static int native_ad_layout = 0x7f0c007d;

    public static int notice_dialog = 0x7f0c007e;

    public static int opnv_serverlist = 0x7f0c008f;

    public static int primium_dialog = 0x7f0c0090;

    public static int spiner_colour_layout = 0x7f0c0094;

    public static int unlock_diaload = 0x7f0c0096;

    public static int vipdiloag = 0x7f0c0097;

    public static int wg_serverlist = 0x7f0c0098;

    private layout() {}
  }

  public static final class menu {
    public static int navigation_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class raw {
    public static int load = 0x7f110004;

    public static int notice = 0x7f110005;

    public static int telegramanimation = 0x7f110006;

    public static int unlock = 0x7f110007;

    public static int vip = 0x7f110008;

    private raw() {}
  }

  public static final class string {
    public static int action_sign_in = 0x7f12001b;

    public static int action_sign_in_short = 0x7f12001c;

    public static int allow_vpn_changes = 0x7f12001d;

    public static int app_name = 0x7f12001f;

    public static int bad_rom_comment_prompt = 0x7f120021;

    public static int bad_rom_text = 0x7f120022;

    public static int cancel = 0x7f120029;

    public static int close = 0x7f12002f;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120030;

    public static int connect = 0x7f120043;

    public static int default_web_client_id = 0x7f120045;

    public static int error_cant_connect = 0x7f120047;

    public static int error_connection_failed = 0x7f120048;

    public static int error_invalid_hostname = 0x7f12004a;

    public static int firebase_database_url = 0x7f120052;

    public static int gcm_defaultSenderId = 0x7f120053;

    public static int google_api_key = 0x7f120054;

    public static int google_app_id = 0x7f120055;

    public static int google_crash_reporting_api_key = 0x7f120056;

    public static int google_storage_bucket = 0x7f120057;

    public static int hello_blank_fragment = 0x7f120058;

    public static int invalid_password = 0x7f12005b;

    public static int invalid_username = 0x7f12005c;

    public static int login_failed = 0x7f12005e;

    public static int login_title = 0x7f12005f;

    public static int ok = 0x7f1200d3;

    public static int open = 0x7f1200d4;

    public static int project_id = 0x7f1200da;

    public static int prompt_email = 0x7f1200db;

    public static int prompt_password = 0x7f1200dc;

    public static int save_password = 0x7f1200e4;

    public static int statusline_bytecount = 0x7f1200ec;

    public static int title_activity_allpayment = 0x7f1200ed;

    public static int welcome = 0x7f1200f0;

    private string() {}
  }

  public static final class style {
    public static int Theme_SuperFast = 0x7f13027e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150002;

    private xml() {}
  }
}
