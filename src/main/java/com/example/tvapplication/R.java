package com.example.tvapplication;

/** Application-specific resources. */
public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int slide_in_right=2130772014;

    public static int slide_out_right=2130772015;
  }

  public static final class attr {
    private attr() {
    }

    public static int backgroundColor=2130968657;

    public static int max=2130969515;

    public static int progress=2130969699;

    public static int progressColor=2130969702;

    public static int showText=2130969798;

    public static int strokeWidth=2130969864;

    public static int textColor=2130969963;

    public static int textSize=2130969981;

    public static int title=2130970023;
  }

  public static final class color {
    private color() {
    }

    public static int accent=2131099673;

    public static int black=2131099682;

    public static int black2=2131099683;

    public static int blue=2131099684;

    public static int btn_see_more=2131099691;

    public static int check_box_tint=2131099700;

    public static int divider=2131099743;

    public static int divider2=2131099744;

    public static int green=2131099756;

    public static int green2=2131099757;

    public static int grey=2131099758;

    public static int ic_launcher_background=2131099761;

    public static int light_black=2131099814;

    public static int menu_bg=2131100414;

    public static int primaryText=2131100473;

    public static int red=2131100482;

    public static int secondaryText=2131100485;

    public static int text_field_border=2131100496;

    public static int text_selector_white_grey=2131100497;

    public static int transparent=2131100500;

    public static int white=2131100501;

    public static int yellow=2131100502;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int collapsed_menu_width=2131165270;

    public static int color_selector_icon_size=2131165271;

    public static int expanded_menu_width=2131165365;

    public static int focused_border_width=2131165369;

    public static int menu_drawable_padding=2131166043;

    public static int menu_item_height=2131166044;

    public static int splash_anim_size=2131166263;

    public static int textFieldStrokeRadius=2131166268;

    public static int textFieldStrokeWidth=2131166269;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int action=2131230839;

    public static int adventure=2131230840;

    public static int ahang=2131230841;

    public static int animation=2131230842;

    public static int bg_action_button=2131230845;

    public static int bg_avatar=2131230846;

    public static int bg_bookmark=2131230847;

    public static int bg_category_item=2131230848;

    public static int bg_color_selector_black=2131230849;

    public static int bg_color_selector_blue=2131230850;

    public static int bg_color_selector_green=2131230851;

    public static int bg_color_selector_light_black=2131230852;

    public static int bg_color_selector_transparent=2131230853;

    public static int bg_color_selector_white=2131230854;

    public static int bg_color_selector_yellow=2131230855;

    public static int bg_comment=2131230856;

    public static int bg_dialog=2131230857;

    public static int bg_divider_login=2131230858;

    public static int bg_dubbed=2131230859;

    public static int bg_episode=2131230860;

    public static int bg_error_toast=2131230861;

    public static int bg_genre=2131230862;

    public static int bg_info_toast=2131230863;

    public static int bg_key=2131230864;

    public static int bg_plot=2131230865;

    public static int bg_quality=2131230866;

    public static int bg_right_dialog=2131230867;

    public static int bg_round_24=2131230868;

    public static int bg_round_8=2131230869;

    public static int bg_search_bar=2131230870;

    public static int bg_search_icon=2131230871;

    public static int bg_settings=2131230872;

    public static int bg_settings_item=2131230873;

    public static int bg_settings_row=2131230874;

    public static int bg_spoil=2131230875;

    public static int bg_subtitle_background=2131230876;

    public static int bg_tablayout=2131230877;

    public static int bg_watch_online=2131230878;

    public static int biography=2131230879;

    public static int bookmark_selector=2131230880;

    public static int border_red=2131230881;

    public static int border_transparent=2131230882;

    public static int comedy=2131230891;

    public static int crime=2131230892;

    public static int dislike_selector=2131230898;

    public static int documentary=2131230899;

    public static int dram=2131230900;

    public static int fake_banner=2131230982;

    public static int family=2131230983;

    public static int fantasy=2131230984;

    public static int film_noir=2131230985;

    public static int historical=2131230986;

    public static int horror=2131230987;

    public static int ic_avatar=2131230989;

    public static int ic_awards=2131230990;

    public static int ic_back=2131230991;

    public static int ic_back_selector=2131230992;

    public static int ic_backward=2131230993;

    public static int ic_backward_focused=2131230994;

    public static int ic_backward_selector=2131230995;

    public static int ic_bookmark=2131230996;

    public static int ic_bookmark_outline=2131230997;

    public static int ic_category=2131231004;

    public static int ic_dislike=2131231007;

    public static int ic_dislike_32=2131231008;

    public static int ic_flag=2131231009;

    public static int ic_forward=2131231010;

    public static int ic_forward_focused=2131231011;

    public static int ic_forward_selector=2131231012;

    public static int ic_heart=2131231013;

    public static int ic_home=2131231014;

    public static int ic_imdb=2131231015;

    public static int ic_layer=2131231017;

    public static int ic_layer_focused=2131231018;

    public static int ic_layer_selector=2131231019;

    public static int ic_like=2131231020;

    public static int ic_like_32=2131231021;

    public static int ic_logout=2131231022;

    public static int ic_metacritic=2131231026;

    public static int ic_next=2131231031;

    public static int ic_next_episode=2131231032;

    public static int ic_next_episode_focused=2131231033;

    public static int ic_next_episode_selector=2131231034;

    public static int ic_next_focused=2131231035;

    public static int ic_palette=2131231036;

    public static int ic_pause=2131231037;

    public static int ic_pause_focused=2131231038;

    public static int ic_pause_selector=2131231039;

    public static int ic_play=2131231040;

    public static int ic_play_focused=2131231041;

    public static int ic_play_selector=2131231042;

    public static int ic_previous=2131231043;

    public static int ic_previous_episode=2131231044;

    public static int ic_previous_episode_focused=2131231045;

    public static int ic_previous_episode_selector=2131231046;

    public static int ic_previous_focused=2131231047;

    public static int ic_profile=2131231048;

    public static int ic_resize_down=2131231049;

    public static int ic_resize_down_focused=2131231050;

    public static int ic_resize_down_selector=2131231051;

    public static int ic_resize_up=2131231052;

    public static int ic_resize_up_focused=2131231053;

    public static int ic_resize_up_selector=2131231054;

    public static int ic_save=2131231055;

    public static int ic_save_fill=2131231056;

    public static int ic_search=2131231057;

    public static int ic_seen=2131231059;

    public static int ic_settings=2131231060;

    public static int ic_settings2=2131231061;

    public static int ic_settings2_focused=2131231062;

    public static int ic_settings2_selector=2131231063;

    public static int ic_settings_focused=2131231064;

    public static int ic_settings_selector=2131231065;

    public static int ic_speed=2131231066;

    public static int ic_speed_focused=2131231067;

    public static int ic_speed_selector=2131231068;

    public static int ic_text_color=2131231069;

    public static int ic_text_size=2131231070;

    public static int ic_tv=2131231071;

    public static int ic_update=2131231072;

    public static int img_metacritic=2131231073;

    public static int like_selector=2131231125;

    public static int microphone=2131231147;

    public static int musical=2131231185;

    public static int mystery=2131231186;

    public static int news=2131231188;

    public static int post_gradient=2131231202;

    public static int reality_tv=2131231203;

    public static int romance=2131231204;

    public static int sci_fi=2131231205;

    public static int selected_menu=2131231206;

    public static int selector_image=2131231207;

    public static int selector_menu=2131231208;

    public static int shortt=2131231209;

    public static int splash=2131231210;

    public static int sports=2131231211;

    public static int thriller=2131231213;

    public static int tv_logo=2131231216;

    public static int war=2131231217;

    public static int western=2131231218;
  }

  public static final class font {
    private font() {
    }

    public static int font=2131296256;

    public static int vazir_bold=2131296258;

    public static int vazir_light=2131296259;

    public static int vazir_medium=2131296260;

    public static int vazir_regular=2131296261;

    public static int vazir_thin=2131296262;

    public static int yekan_bakh_bold=2131296263;

    public static int yekan_bakh_light=2131296264;

    public static int yekan_bakh_regular=2131296265;
  }

  public static final class id {
    private id() {
    }

    public static int actorsContainer=2131427410;

    public static int barrierRate=2131427438;

    public static int barrierStarts=2131427439;

    public static int blurView=2131427446;

    public static int bottomBar=2131427448;

    public static int btnBack=2131427463;

    public static int btnCancel=2131427464;

    public static int btnDislike=2131427465;

    public static int btnForward=2131427466;

    public static int btnLike=2131427467;

    public static int btnLogin=2131427468;

    public static int btnNextEpisode=2131427469;

    public static int btnPlayPause=2131427470;

    public static int btnPreviousEpisode=2131427471;

    public static int btnQuality=2131427472;

    public static int btnRewind=2131427473;

    public static int btnSave=2131427474;

    public static int btnSearch=2131427475;

    public static int btnSeasons=2131427476;

    public static int btnSeeMore=2131427477;

    public static int btnSize=2131427478;

    public static int btnSpeed=2131427479;

    public static int btnSubmit=2131427480;

    public static int btnSubtitle=2131427481;

    public static int btnTrailer=2131427482;

    public static int btnWatch=2131427483;

    public static int cbDubbed=2131427492;

    public static int commentContainer=2131427512;

    public static int containerInfo=2131427517;

    public static int containerItemsFragment=2131427518;

    public static int containerMetacritic=2131427519;

    public static int containerPlot=2131427520;

    public static int containerSubtitleBgColor=2131427521;

    public static int containerSubtitleColor=2131427522;

    public static int containerSubtitleTextSize=2131427523;

    public static int containerWatchList=2131427524;

    public static int directorsContainer=2131427576;

    public static int divider=2131427583;

    public static int divider1=2131427584;

    public static int divider2=2131427585;

    public static int divider3=2131427586;

    public static int dividerRelatedPosts=2131427587;

    public static int edtCode=2131427605;

    public static int edtSearch=2131427606;

    public static int emptyAnim=2131427609;

    public static int emptyView=2131427610;

    public static int exo_controller=2131427629;

    public static int expireProgress=2131427672;

    public static int favoriteContainer=2131427677;

    public static int filterContainer=2131427682;

    public static int fragmentSubtitleSettings=2131427696;

    public static int fragmentSubtitleSettings2=2131427697;

    public static int genresContainer=2131427701;

    public static int groupMetacritic=2131427709;

    public static int groupRelatedPosts=2131427710;

    public static int groupVip=2131427711;

    public static int guideline=2131427740;

    public static int guideline2=2131427741;

    public static int guideline3=2131427742;

    public static int guideline4=2131427743;

    public static int guideline5=2131427744;

    public static int guideline8=2131427745;

    public static int header_icon=2131427747;

    public static int header_label=2131427748;

    public static int homeContainer=2131427754;

    public static int icMenu=2131427759;

    public static int image=2131427765;

    public static int imgAvatar=2131427766;

    public static int imgDubbed=2131427767;

    public static int imgGrid=2131427768;

    public static int imgItem=2131427769;

    public static int imgItemHome=2131427770;

    public static int imgMetacritic=2131427771;

    public static int imgPost=2131427772;

    public static int keyboardView=2131427789;

    public static int layoutComment=2131427793;

    public static int layoutItemForeground=2131427794;

    public static int mainContainer=2131427839;

    public static int menuCategory=2131427879;

    public static int menuFavorite=2131427880;

    public static int menuHome=2131427881;

    public static int menuLogin=2131427882;

    public static int menuLogout=2131427883;

    public static int menuNav=2131427884;

    public static int menuProfile=2131427885;

    public static int menuSearch=2131427886;

    public static int menuWatch=2131427887;

    public static int menuWatchList=2131427888;

    public static int playbackSpeedSlider=2131427981;

    public static int playerView=2131427986;

    public static int postGradient=2131427990;

    public static int progressbar=2131427995;

    public static int recyclerView=2131427999;

    public static int root=2131428008;

    public static int rootItemEpisode=2131428009;

    public static int rootSearch=2131428010;

    public static int rvEpisode=2131428016;

    public static int rvItems=2131428017;

    public static int rvQuality=2131428018;

    public static int rvSimilarItems=2131428019;

    public static int scrollView=2131428029;

    public static int searchBar=2131428031;

    public static int searchContainer=2131428032;

    public static int seekBar=2131428045;

    public static int sortByContainer=2131428066;

    public static int speedText=2131428070;

    public static int subtitleBgColorBlack=2131428093;

    public static int subtitleBgColorLightBlack=2131428094;

    public static int subtitleBgColorTransparent=2131428095;

    public static int subtitleColorBlack=2131428096;

    public static int subtitleColorBlue=2131428097;

    public static int subtitleColorGreen=2131428098;

    public static int subtitleColorWhite=2131428099;

    public static int subtitleColorYellow=2131428100;

    public static int subtitleView=2131428101;

    public static int tabLayout=2131428104;

    public static int textView=2131428128;

    public static int textView12=2131428129;

    public static int textView2=2131428130;

    public static int textView3=2131428131;

    public static int textView4=2131428132;

    public static int textView5=2131428133;

    public static int textView6=2131428134;

    public static int textView7=2131428135;

    public static int textView8=2131428136;

    public static int textView9=2131428137;

    public static int thumbnail=2131428148;

    public static int tilCode=2131428150;

    public static int topBar=2131428160;

    public static int txtAwards=2131428177;

    public static int txtCategory=2131428178;

    public static int txtComment=2131428179;

    public static int txtCountries=2131428180;

    public static int txtCurrentTime=2131428181;

    public static int txtDate=2131428182;

    public static int txtDislike=2131428183;

    public static int txtDubbed=2131428184;

    public static int txtDuration=2131428185;

    public static int txtEnPlot=2131428186;

    public static int txtEpisode=2131428187;

    public static int txtExpTime=2131428188;

    public static int txtExpTimer=2131428189;

    public static int txtGridTitle=2131428190;

    public static int txtImdbRate=2131428191;

    public static int txtLarge=2131428192;

    public static int txtLike=2131428193;

    public static int txtMedium=2131428194;

    public static int txtMessage=2131428195;

    public static int txtMetacritic=2131428196;

    public static int txtNoVip=2131428197;

    public static int txtPlot=2131428198;

    public static int txtQuality=2131428199;

    public static int txtRate=2131428200;

    public static int txtRelease=2131428201;

    public static int txtRvTitle=2131428202;

    public static int txtSeeMore=2131428203;

    public static int txtSmall=2131428204;

    public static int txtSpoil=2131428205;

    public static int txtText=2131428206;

    public static int txtTitle=2131428207;

    public static int txtTitleEn=2131428208;

    public static int txtTitleFa=2131428209;

    public static int txtTotalTime=2131428210;

    public static int txtUpdate=2131428211;

    public static int txtUsername=2131428212;

    public static int txtValue=2131428213;

    public static int txtXLarge=2131428214;

    public static int txtXSmall=2131428215;

    public static int verticalGuideLine=2131428222;

    public static int view=2131428227;

    public static int viewTopPlaceHolder=2131428228;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_main=2131623964;

    public static int activity_splash=2131623965;

    public static int custom_error_toast=2131623967;

    public static int custom_header=2131623968;

    public static int custom_info_toast=2131623969;

    public static int custom_player_controller=2131623970;

    public static int dialog_playback_quality=2131623986;

    public static int dialog_playback_speed=2131623987;

    public static int dialog_playback_subtitle=2131623988;

    public static int empty_view=2131623989;

    public static int fragment_actor_movies=2131624000;

    public static int fragment_categories=2131624001;

    public static int fragment_confirm=2131624002;

    public static int fragment_favorite=2131624003;

    public static int fragment_filter=2131624004;

    public static int fragment_home=2131624005;

    public static int fragment_items=2131624006;

    public static int fragment_login=2131624007;

    public static int fragment_player=2131624008;

    public static int fragment_post=2131624009;

    public static int fragment_profile=2131624010;

    public static int fragment_right_side_dialog=2131624011;

    public static int fragment_search=2131624012;

    public static int fragment_subtitle_settings=2131624013;

    public static int fragment_tv=2131624014;

    public static int fragment_watch_list=2131624015;

    public static int item_actor=2131624018;

    public static int item_actor_movie=2131624019;

    public static int item_category=2131624020;

    public static int item_comment=2131624021;

    public static int item_episode=2131624022;

    public static int item_genre=2131624023;

    public static int item_grid_card=2131624024;

    public static int item_menu_icon=2131624025;

    public static int item_movie=2131624026;

    public static int item_quality=2131624027;

    public static int item_star=2131624028;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher=2131755008;

    public static int ic_launcher_foreground=2131755009;

    public static int ic_launcher_round=2131755010;
  }

  public static final class raw {
    private raw() {
    }

    public static int empty=2131886080;

    public static int internet=2131886081;

    public static int loading=2131886086;

    public static int loading_2=2131886087;

    public static int login=2131886088;

    public static int splash=2131886089;
  }

  public static final class string {
    private string() {
    }

    public static int app_name=2131951644;

    public static int black=2131951646;

    public static int category=2131951660;

    public static int dubbed=2131951665;

    public static int favorite=2131951723;

    public static int home=2131951725;

    public static int large=2131951728;

    public static int light_black=2131951767;

    public static int login=2131951768;

    public static int login_again=2131951769;

    public static int login_to_account=2131951770;

    public static int login_username_password=2131951771;

    public static int logout=2131951772;

    public static int lorem_ipsum=2131951773;

    public static int medium=2131951812;

    public static int password=2131951876;

    public static int please_login=2131951882;

    public static int profile=2131951883;

    public static int rate_imdb_=2131951884;

    public static int search=2131951885;

    public static int searchh=2131951888;

    public static int small=2131951893;

    public static int subtitle_bg_color=2131951895;

    public static int subtitle_text_color=2131951896;

    public static int subtitle_text_size=2131951897;

    public static int transparent=2131951898;

    public static int user_comments=2131951899;

    public static int username=2131951900;

    public static int watch=2131951901;

    public static int watch_list=2131951902;

    public static int x_large=2131951903;

    public static int x_small=2131951904;
  }

  public static final class style {
    private style() {
    }

    public static int DividerStyle=2132017442;

    public static int MenuItemStyle=2132017495;

    public static int NormalTheme=2132017496;

    public static int RightDialogAnimation=2132017511;

    public static int RightDialogTheme=2132017512;

    public static int TextFieldErrorAppearance=2132017741;

    public static int TextFieldHintAppearance=2132017742;

    public static int TextFieldOutlinedBoxStyle=2132017743;

    public static int TextFieldOutlinedShapeAppearance=2132017744;

    public static int TextInputEditTextStyle=2132017745;

    public static int Theme_MyApplication=2132017873;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] CircularProgressBar={
      2130968657, 2130969515, 2130969699, 2130969702,
      2130969798, 2130969864, 2130969963, 2130969981
    };

    public static int CircularProgressBar_backgroundColor=0;

    public static int CircularProgressBar_max=1;

    public static int CircularProgressBar_progress=2;

    public static int CircularProgressBar_progressColor=3;

    public static int CircularProgressBar_showText=4;

    public static int CircularProgressBar_strokeWidth=5;

    public static int CircularProgressBar_textColor=6;

    public static int CircularProgressBar_textSize=7;

    public static int[] EmptyView={
      2130970023
    };

    public static int EmptyView_title=0;
  }
}
