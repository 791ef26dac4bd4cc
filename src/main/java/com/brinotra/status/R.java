package com.brinotra.status;

/**
 * Resource IDs for the app package.
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 2130771996;

    public static int fade_out = 2130771997;

    public static int slide_in_row = 2130772014;

    public static int splash_bottom = 2130772015;

    public static int splash_top = 2130772016;
  }

  public static final class color {
    private color() {}

    public static int appbar = 2131034141;

    public static int black = 2131034146;

    public static int card_1 = 2131034159;

    public static int card_2 = 2131034160;

    public static int card_3 = 2131034161;

    public static int card_4 = 2131034162;

    public static int ic_launcher_background = 2131034240;

    public static int mycoller = 2131034892;

    public static int primary = 2131034895;

    public static int primary_dark = 2131034896;

    public static int secondary = 2131034907;

    public static int secondary_dark = 2131034908;

    public static int text_color = 2131034919;

    public static int white = 2131034922;
  }

  public static final class drawable {
    private drawable() {}

    public static int app = 2131165306;

    public static int app_icon = 2131165307;

    public static int as1 = 2131165308;

    public static int baseline_favorite = 2131165311;

    public static int baseline_favoriteu = 2131165312;

    public static int baseline_more = 2131165313;

    public static int baseline_report = 2131165314;

    public static int baseline_slow_video = 2131165315;

    public static int care = 2131165324;

    public static int channels4 = 2131165325;

    public static int comments = 2131165326;

    public static int download = 2131165352;

    public static int facebook = 2131165353;

    public static int favorite = 2131165354;

    public static int home = 2131165359;

    public static int hurt = 2131165360;

    public static int ic_alone = 2131165361;

    public static int ic_angry = 2131165362;

    public static int ic_anniversary = 2131165363;

    public static int ic_awesome = 2131165365;

    public static int ic_back = 2131165366;

    public static int ic_baseline_add_photo_alternate_24 = 2131165367;

    public static int ic_baseline_content_copy_24 = 2131165368;

    public static int ic_birthday = 2131165369;

    public static int ic_cancel = 2131165370;

    public static int ic_cool = 2131165373;

    public static int ic_copy = 2131165374;

    public static int ic_facebook = 2131165375;

    public static int ic_grid = 2131165376;

    public static int ic_happy = 2131165377;

    public static int ic_image = 2131165378;

    public static int ic_launcher_background = 2131165380;

    public static int ic_launcher_foreground = 2131165381;

    public static int ic_like = 2131165382;

    public static int ic_liked = 2131165383;

    public static int ic_list = 2131165384;

    public static int ic_mail = 2131165388;

    public static int ic_menu = 2131165389;

    public static int ic_new_year = 2131165394;

    public static int ic_rate = 2131165395;

    public static int ic_save = 2131165396;

    public static int ic_search = 2131165397;

    public static int ic_share = 2131165399;

    public static int ic_sound = 2131165400;

    public static int ic_whatsapp = 2131165401;

    public static int img = 2131165402;

    public static int img_1 = 2131165403;

    public static int img_2 = 2131165404;

    public static int img_3 = 2131165405;

    public static int inspirational = 2131165406;

    public static int interests = 2131165407;

    public static int item_selector = 2131165408;

    public static int legend = 2131165409;

    public static int lick = 2131165410;

    public static int life = 2131165411;

    public static int like = 2131165412;

    public static int likee = 2131165413;

    public static int logo = 2131165414;

    public static int love1 = 2131165415;

    public static int love10 = 2131165416;

    public static int love11 = 2131165417;

    public static int love12 = 2131165418;

    public static int love2 = 2131165419;

    public static int love3 = 2131165420;

    public static int love4 = 2131165421;

    public static int love5 = 2131165422;

    public static int love6 = 2131165423;

    public static int love7 = 2131165424;

    public static int love8 = 2131165425;

    public static int love9 = 2131165426;

    public static int lovee = 2131165427;

    public static int mesesg = 2131165449;

    public static int more = 2131165450;

    public static int nev_bg = 2131165489;

    public static int part_a = 2131165502;

    public static int part_b = 2131165503;

    public static int play = 2131165504;

    public static int policy = 2131165505;

    public static int romantic = 2131165506;

    public static int round_image = 2131165507;

    public static int sad1 = 2131165508;

    public static int sad2 = 2131165509;

    public static int search = 2131165510;

    public static int share = 2131165511;

    public static int sharee = 2131165512;

    public static int splash = 2131165513;

    public static int status = 2131165514;

    public static int status_bg1 = 2131165515;

    public static int status_bg10 = 2131165516;

    public static int status_bg11 = 2131165517;

    public static int status_bg12 = 2131165518;

    public static int status_bg13 = 2131165519;

    public static int status_bg14 = 2131165520;

    public static int status_bg15 = 2131165521;

    public static int status_bg2 = 2131165522;

    public static int status_bg3 = 2131165523;

    public static int status_bg4 = 2131165524;

    public static int status_bg5 = 2131165525;

    public static int status_bg6 = 2131165526;

    public static int status_bg7 = 2131165527;

    public static int status_bg8 = 2131165528;

    public static int status_bg9 = 2131165529;

    public static int status_item_bt_bg = 2131165530;

    public static int success = 2131165531;

    public static int three_color_curved = 2131165533;
  }

  public static final class font {
    private font() {}

    public static int bangla = 2131230720;

    public static int bangla_english = 2131230721;

    public static int english = 2131230722;

    public static int ff = 2131230723;

    public static int italic = 2131230724;

    public static int kalpurush = 2131230725;

    public static int unicode = 2131230726;
  }

  public static final class id {
    private id() {}

    public static int All_item = 2131296257;

    public static int Banner = 2131296260;

    public static int Channel_Logo = 2131296262;

    public static int Channel_Name = 2131296263;

    public static int Cope = 2131296264;

    public static int Dowonlod = 2131296265;

    public static int FrameLayout = 2131296267;

    public static int Free = 2131296268;

    public static int ImageView = 2131296269;

    public static int Like_m = 2131296270;

    public static int LinearLayout = 2131296271;

    public static int Policy = 2131296274;

    public static int RecyclerView = 2131296275;

    public static int RelativeLayout = 2131296276;

    public static int RelativeLayout1 = 2131296277;

    public static int RelativeLayout10 = 2131296278;

    public static int RelativeLayout2 = 2131296279;

    public static int RelativeLayout3 = 2131296280;

    public static int RelativeLayout4 = 2131296281;

    public static int RelativeLayout5 = 2131296282;

    public static int RelativeLayout6 = 2131296283;

    public static int RelativeLayout7 = 2131296284;

    public static int RelativeLayout8 = 2131296285;

    public static int RelativeLayout9 = 2131296286;

    public static int Retry = 2131296287;

    public static int SeekBar = 2131296293;

    public static int Status = 2131296294;

    public static int TemplateView = 2131296297;

    public static int TemplateView3 = 2131296298;

    public static int TemplateView5 = 2131296299;

    public static int TemplateView8 = 2131296300;

    public static int Titel = 2131296301;

    public static int VideoView = 2131296302;

    public static int View = 2131296303;

    public static int ViewPager2 = 2131296304;

    public static int adView = 2131296361;

    public static int add_photo = 2131296364;

    public static int allItemC = 2131296370;

    public static int all_name = 2131296372;

    public static int all_name_and_min = 2131296373;

    public static int all_name_copi = 2131296374;

    public static int angry = 2131296376;

    public static int appBar = 2131296381;

    public static int app_name = 2131296382;

    public static int appname = 2131296383;

    public static int apps = 2131296384;

    public static int bgCard = 2131296399;

    public static int bottom_nev = 2131296403;

    public static int btn_like = 2131296413;

    public static int buttonSave = 2131296415;

    public static int cardView = 2131296419;

    public static int cardView1 = 2131296420;

    public static int cardView10 = 2131296421;

    public static int cardView2 = 2131296422;

    public static int cardView3 = 2131296423;

    public static int cardView4 = 2131296424;

    public static int cardView5 = 2131296425;

    public static int cardView6 = 2131296426;

    public static int cardView7 = 2131296427;

    public static int cardView8 = 2131296428;

    public static int cardView9 = 2131296429;

    public static int category_item = 2131296431;

    public static int category_logo = 2131296432;

    public static int category_title = 2131296433;

    public static int check = 2131296442;

    public static int clear_text = 2131296447;

    public static int comment = 2131296453;

    public static int copy = 2131296463;

    public static int cound = 2131296465;

    public static int countinew1 = 2131296467;

    public static int countinew2 = 2131296468;

    public static int countinew3 = 2131296469;

    public static int countt = 2131296470;

    public static int daw = 2131296479;

    public static int db = 2131296480;

    public static int edSearch = 2131296513;

    public static int em = 2131296517;

    public static int fav = 2131296527;

    public static int favouritem = 2131296528;

    public static int favouritep = 2131296529;

    public static int home = 2131296562;

    public static int icon = 2131296566;

    public static int image = 2131296572;

    public static int imgLay = 2131296573;

    public static int imgLick = 2131296574;

    public static int imgLick_ = 2131296575;

    public static int install = 2131296580;

    public static int itemUrl = 2131296584;

    public static int itemm = 2131296586;

    public static int kolam1 = 2131296589;

    public static int kolam10 = 2131296590;

    public static int kolam2 = 2131296591;

    public static int kolam4 = 2131296592;

    public static int kolam5 = 2131296593;

    public static int kolam8 = 2131296594;

    public static int kolam9 = 2131296595;

    public static int layout_switch = 2131296598;

    public static int lick_Count = 2131296604;

    public static int like = 2131296606;

    public static int logo = 2131296612;

    public static int logo1 = 2131296613;

    public static int logo10 = 2131296614;

    public static int logo2 = 2131296615;

    public static int logo3 = 2131296616;

    public static int logo4 = 2131296617;

    public static int logo5 = 2131296618;

    public static int logo6 = 2131296619;

    public static int logo7 = 2131296620;

    public static int logo8 = 2131296621;

    public static int logo9 = 2131296622;

    public static int logo_d = 2131296623;

    public static int lok = 2131296624;

    public static int lok1 = 2131296625;

    public static int lok10 = 2131296626;

    public static int lok2 = 2131296627;

    public static int lok3 = 2131296628;

    public static int lok4 = 2131296629;

    public static int lok5 = 2131296630;

    public static int lok6 = 2131296631;

    public static int lok7 = 2131296632;

    public static int lok8 = 2131296633;

    public static int lok9 = 2131296634;

    public static int love = 2131296635;

    public static int mainstatus = 2131296637;

    public static int menu = 2131296664;

    public static int mor_apps = 2131296674;

    public static int more = 2131296675;

    public static int my_switch = 2131296701;

    public static int name1 = 2131296702;

    public static int name10 = 2131296703;

    public static int name2 = 2131296704;

    public static int name3 = 2131296705;

    public static int name4 = 2131296706;

    public static int name5 = 2131296707;

    public static int name6 = 2131296708;

    public static int name7 = 2131296709;

    public static int name8 = 2131296710;

    public static int name9 = 2131296711;

    public static int no_item = 2131296725;

    public static int playe = 2131296765;

    public static int policy = 2131296766;

    public static int progressBar = 2131296771;

    public static int progressBar1 = 2131296772;

    public static int progressBar10 = 2131296773;

    public static int progressBar11 = 2131296774;

    public static int progressBar2 = 2131296775;

    public static int progressBar3 = 2131296776;

    public static int progressBar4 = 2131296777;

    public static int progressBar5 = 2131296778;

    public static int progressBar6 = 2131296779;

    public static int progressBar7 = 2131296780;

    public static int progressBar8 = 2131296781;

    public static int progressBar9 = 2131296782;

    public static int recyclerView = 2131296789;

    public static int recyclerview = 2131296790;

    public static int report = 2131296791;

    public static int saund = 2131296803;

    public static int save = 2131296804;

    public static int search_bar = 2131296816;

    public static int share = 2131296829;

    public static int shareWhatsapp = 2131296830;

    public static int sharefb = 2131296833;

    public static int sharet = 2131296834;

    public static int sms = 2131296843;

    public static int soundon = 2131296848;

    public static int ss = 2131296861;

    public static int star = 2131296863;

    public static int status_contain = 2131296870;

    public static int status_content = 2131296871;

    public static int status_image = 2131296872;

    public static int status_text = 2131296873;

    public static int sub_item = 2131296876;

    public static int sub_name = 2131296877;

    public static int tabLayout = 2131296881;

    public static int tap = 2131296896;

    public static int taskButton = 2131296897;

    public static int texComet = 2131296898;

    public static int texLike = 2131296899;

    public static int texshare = 2131296900;

    public static int text = 2131296901;

    public static int text_like = 2131296911;

    public static int toolbar = 2131296923;

    public static int tvDspele = 2131296935;

    public static int tvTitel = 2131296936;

    public static int ulok = 2131296937;

    public static int ulok1 = 2131296938;

    public static int ulok10 = 2131296939;

    public static int ulok2 = 2131296940;

    public static int ulok3 = 2131296941;

    public static int ulok4 = 2131296942;

    public static int ulok5 = 2131296943;

    public static int ulok6 = 2131296944;

    public static int ulok7 = 2131296945;

    public static int ulok8 = 2131296946;

    public static int ulok9 = 2131296947;

    public static int vartion = 2131296953;

    public static int view = 2131296955;

    public static int view1_profile = 2131296956;

    public static int viewPager2 = 2131296957;
  }

  public static final class layout {
    private layout() {}

    public static int activity_all_item_open = 2131492892;

    public static int activity_copyright_from = 2131492893;

    public static int activity_liked = 2131492894;

    public static int activity_main = 2131492895;

    public static int activity_status = 2131492896;

    public static int activity_sup = 2131492897;

    public static int activity_sup1 = 2131492898;

    public static int activity_sup2 = 2131492899;

    public static int activity_sup_item = 2131492900;

    public static int all_shrot_name = 2131492902;

    public static int apps = 2131492903;

    public static int fragment_about = 2131492923;

    public static int fragment_apps = 2131492924;

    public static int fragment_home = 2131492925;

    public static int fragment_main = 2131492926;

    public static int fragment_second = 2131492927;

    public static int fragment_short__video = 2131492928;

    public static int home_item = 2131492931;

    public static int home_item1 = 2131492932;

    public static int install = 2131492933;

    public static int item_main = 2131492934;

    public static int item_second = 2131492935;

    public static int item_second_list = 2131492936;

    public static int item_status = 2131492937;

    public static int jamil = 2131492938;

    public static int jamil_item = 2131492939;

    public static int logo_d_item = 2131492940;

    public static int native_item = 2131492992;

    public static int status_sms = 2131493003;

    public static int video_item = 2131493005;
  }

  public static final class menu {
    private menu() {}

    public static int copyright = 2131623936;

    public static int item_menu = 2131623937;

    public static int policy = 2131623938;

    public static int popup_menu = 2131623939;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int click = 2131820544;

    public static int click1 = 2131820545;

    public static int like = 2131820547;
  }

  public static final class string {
    private string() {}

    public static int ENTER_YOUR_EMAIL_HARE = 2131886080;

    public static int Facebook_Link = 2131886081;

    public static int K = 2131886082;

    public static int Share_app_message = 2131886083;

    public static int admob_APP_ID = 2131886111;

    public static int app_name = 2131886113;

    public static int company_name = 2131886143;

    public static int copy = 2131886144;

    public static int country = 2131886146;

    public static int default_web_client_id = 2131886147;

    public static int developer_email = 2131886148;

    public static int email = 2131886149;

    public static int firebase_database_url = 2131886158;

    public static int gcm_defaultSenderId = 2131886159;

    public static int google_api_key = 2131886160;

    public static int google_app_id = 2131886161;

    public static int google_crash_reporting_api_key = 2131886162;

    public static int google_storage_bucket = 2131886163;

    public static int hello_blank_fragment = 2131886164;

    public static int help_to_improve_us_body = 2131886165;

    public static int help_to_improve_us_email_subject = 2131886166;

    public static int like = 2131886170;

    public static int new_update = 2131886274;

    public static int new_update_text = 2131886275;

    public static int page_one = 2131886286;

    public static int page_three = 2131886287;

    public static int page_two = 2131886288;

    public static int playStoreLink = 2131886294;

    public static int project_id = 2131886295;

    public static int save = 2131886303;

    public static int share = 2131886308;

    public static int website = 2131886313;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Status75 = 2131951745;

    public static int Theme_Status75 = 2131952287;

    public static int ToolbarColoredBackArrow = 2131952407;

    public static int roundedImageViewRounded = 2131952793;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int network_security_config = 2132082693;
  }
}
