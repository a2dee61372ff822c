package com.tortemex.zhongyi;

public final class R {
    public static final class anim {
        public static final int slide_in_left=0x7f040000;
        public static final int slide_in_right=0x7f040001;
        public static final int slide_out_left=0x7f040002;
        public static final int slide_out_right=0x7f040003;
    }
    public static final class attr {
	/** <p>Flag if the indicator should be centered on the screen.
 Or follow the selected text.
 <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
 */
        public static final int centered=0x7f010004;
        public static final int clipPadding=0x7f01000c;
        public static final int fillColor=0x7f010005;
        public static final int footerColor=0x7f01000d;
        public static final int footerIndicatorHeight=0x7f010010;
        public static final int footerIndicatorStyle=0x7f01000f;
        public static final int footerIndicatorUnderlinePadding=0x7f010011;
        public static final int footerLineHeight=0x7f01000e;
        public static final int footerPadding=0x7f010012;
        public static final int orientation=0x7f010007;
        public static final int pageColor=0x7f010006;
        /** <p>Radius of the circles. This is not the total width!
 <p>Must be a dimension value, which is a floating point number appended with a
      unit such as "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
 */
        public static final int radius=0x7f010008;
        public static final int selectedBold=0x7f010014;
        public static final int selectedColor=0x7f010013;
        public static final int snap=0x7f010009;
        /** <p>Color of the circle stroke.
 <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
 "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
 */
        public static final int strokeColor=0x7f01000a;
        /** <p>The width of the circle stroke. If 0 then no stroke is drawn.
 <p>Must be a dimension value, which is a floating point number appended with a
      unit such as "<code>14.5sp</code>".
 Available units are: px (pixels), dp (density-independent pixels),
 sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
 */
        public static final int strokeWidth=0x7f01000b;
        public static final int textColor=0x7f010015;
        public static final int textSize=0x7f010016;
        public static final int titlePadding=0x7f010017;
        public static final int topPadding=0x7f010018;
        /** <p>Style for the CirclePageIndicator.
 <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
 or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int vpiCirclePageIndicatorStyle=0x7f010000;
        /** <p>Style for the TabPageIndicator.
 <p>This is a reference to a style resource containing the definition of the
 <code>TabPageIndicatorStyle</code> styleable in this library.
 <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
 or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int vpiTabPageIndicatorStyle=0x7f010002;
        /** <p>This is a reference to a style resource containing the definition
 of the TabPageIndicator text style.
 <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
 or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int vpiTabTextStyle=0x7f010003;
        /** <p>This is a reference to a style resource containing the definition of the
 <code>TitlePageIndicator</code> styleable in this library.
 <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
 or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
 */
        public static final int vpiTitlePageIndicatorStyle=0x7f010001;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f070000;
        /** Default value for whether the Circle page indicator should snap to pages.
<p>This is a boolean value: either "<code>true</code>" or "<code>false</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
 */
        public static final int default_circle_indicator_snap=0x7f070001;
        public static final int default_title_indicator_selected_bold=0x7f070002;
    }
    public static final class color {
        public static final int comment_col=0x7f060014;
        public static final int comment_colh=0x7f060015;
        /** Default circle indicator color
 */
        public static final int default_circle_indicator_fill_color=0x7f060008;
        /** Default circle indicator color
 */
        public static final int default_circle_indicator_page_color=0x7f060009;
        /** Default circle indicator stroke color
 */
        public static final int default_circle_indicator_stroke_color=0x7f06000a;
        /** Default title indicator footer color
 */
        public static final int default_title_indicator_footer_color=0x7f06000b;
        /** Default title indicator selected color
 */
        public static final int default_title_indicator_selected_color=0x7f06000c;
        /** Default title indicator text color
 */
        public static final int default_title_indicator_text_color=0x7f06000d;
        public static final int fav_color=0x7f060017;
        public static final int fav_hong=0x7f060018;
        public static final int indicator_fill=0x7f060011;
        public static final int indicator_page=0x7f060012;
        public static final int indicator_storke=0x7f060013;
        public static final int listitem=0x7f060019;
        public static final int main_bg=0x7f06000e;
        public static final int splash_bg=0x7f06001a;
        public static final int txt_color=0x7f060016;
        public static final int txt_description=0x7f06000f;
        public static final int txt_title=0x7f060010;
        public static final int vpi__background_holo_dark=0x7f060000;
        public static final int vpi__background_holo_light=0x7f060001;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f060004;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f060005;
        public static final int vpi__bright_foreground_holo_dark=0x7f060002;
        public static final int vpi__bright_foreground_holo_light=0x7f060003;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f060006;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f060007;
        public static final int vpi__dark_theme=0x7f06001b;
        public static final int vpi__light_theme=0x7f06001c;
    }
    public static final class dimen {
	/** Default radius of the circle page indicator
 */
        public static final int default_circle_indicator_radius=0x7f090000;
        /** Default stroke width of the circle page indicator
 */
        public static final int default_circle_indicator_stroke_width=0x7f090001;
        public static final int default_title_indicator_clip_padding=0x7f090002;
        public static final int default_title_indicator_footer_indicator_height=0x7f090004;
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f090005;
        public static final int default_title_indicator_footer_line_height=0x7f090003;
        public static final int default_title_indicator_footer_padding=0x7f090006;
        public static final int default_title_indicator_text_size=0x7f090007;
        public static final int default_title_indicator_title_padding=0x7f090008;
        public static final int default_title_indicator_top_padding=0x7f090009;
    }
    public static final class drawable {
        public static final int arow=0x7f020000;
        public static final int btn_be=0x7f020001;
        public static final int btn_bedown=0x7f020002;
        public static final int btn_greenbg=0x7f020003;
        public static final int btn_meal_an1=0x7f020004;
        public static final int btn_meal_an2=0x7f020005;
        public static final int btn_microblogginglogin=0x7f020006;
        public static final int btn_nav_bar=0x7f020007;
        public static final int btn_nav_bar2=0x7f020008;
        public static final int btn_nav_bar3=0x7f020009;
        public static final int btn_nav_comment=0x7f02000a;
        public static final int btn_nav_exercise=0x7f02000b;
        public static final int btn_nav_favorites=0x7f02000c;
        public static final int btn_nav_health=0x7f02000d;
        public static final int btn_nav_index=0x7f02000e;
        public static final int btn_nav_meal=0x7f02000f;
        public static final int btn_nav_splash=0x7f020010;
        public static final int btn_slide=0x7f020011;
        public static final int checkbox_gray=0x7f020012;
        public static final int checkbox_red=0x7f020013;
        public static final int execises_dtube1=0x7f020014;
        public static final int execises_dtube2=0x7f020015;
        public static final int exercises_arowicon=0x7f020016;
        public static final int exercises_arowicondown=0x7f020017;
        public static final int exercises_commentbtn=0x7f020018;
        public static final int exercises_commentbtn_lv=0x7f020019;
        public static final int exercises_commenticon=0x7f02001a;
        public static final int exercises_doublearowicon=0x7f02001b;
        public static final int exercises_doublearowicondown=0x7f02001c;
        public static final int exercises_fivepointedstaricon=0x7f02001d;
        public static final int exercises_fivepointedstaricondown=0x7f02001e;
        public static final int exercises_navarow=0x7f02001f;
        public static final int exercises_titlebg=0x7f020020;
        public static final int exercises_tube=0x7f020021;
        public static final int forwardingicon=0x7f020022;
        public static final int grayline=0x7f020023;
        public static final int grayline_xu=0x7f020024;
        public static final int header_bg=0x7f020025;
        public static final int icon=0x7f020026;
        public static final int icon_greenexercises=0x7f020027;
        public static final int icon_greenhealth=0x7f020028;
        public static final int icon_greenmeal=0x7f020029;
        public static final int index_bottomarowbtn=0x7f02002a;
        public static final int index_bottomarowbtnexp=0x7f02002b;
        public static final int index_bottombg=0x7f02002c;
        public static final int index_bottomline=0x7f02002d;
        public static final int index_exercisesbtn=0x7f02002e;
        public static final int index_exercisesbtndown=0x7f02002f;
        public static final int index_favoritesbtn=0x7f020030;
        public static final int index_favoritesbtndown=0x7f020031;
        public static final int index_focuspicbg=0x7f020032;
        public static final int index_healthbtn=0x7f020033;
        public static final int index_healthbtndown=0x7f020034;
        public static final int index_homebtn=0x7f020035;
        public static final int index_homebtndown=0x7f020036;
        public static final int index_logobg=0x7f020037;
        public static final int index_mealbtn=0x7f020038;
        public static final int index_mealbtndown=0x7f020039;
        public static final int index_searchbg=0x7f02003a;
        public static final int jzlogo=0x7f02003b;
        public static final int list_selected=0x7f02003c;
        public static final int logo=0x7f02003d;
        public static final int logowz=0x7f02003e;
        public static final int magnifier=0x7f02003f;
        public static final int meal_an1=0x7f020040;
        public static final int meal_an1down=0x7f020041;
        public static final int meal_an2=0x7f020042;
        public static final int meal_an2down=0x7f020043;
        public static final int meal_anbe=0x7f020044;
        public static final int meal_picsbe=0x7f020045;
        public static final int meal_zfbe=0x7f020046;
        public static final int promptbg=0x7f020047;
        public static final int splash=0x7f020048;
        public static final int splash_an1=0x7f020049;
        public static final int splash_an2=0x7f02004a;
        public static final int splash_logo=0x7f02004b;
        public static final int splash_tu1=0x7f02004c;
        public static final int splash_tu2=0x7f02004d;
        public static final int temp_pic00=0x7f02004e;
        public static final int tetlexu_bg=0x7f02004f;
        public static final int vpi__tab_indicator=0x7f020050;
        public static final int vpi__tab_selected_focused_holo=0x7f020051;
        public static final int vpi__tab_selected_holo=0x7f020052;
        public static final int vpi__tab_selected_pressed_holo=0x7f020053;
        public static final int vpi__tab_unselected_focused_holo=0x7f020054;
        public static final int vpi__tab_unselected_holo=0x7f020055;
        public static final int vpi__tab_unselected_pressed_holo=0x7f020056;
    }
    public static final class id {
        public static final int ImageView01=0x7f050056;
        public static final int btn1=0x7f05004e;
        public static final int btn2=0x7f05004f;
        public static final int btn3=0x7f050050;
        public static final int btn4=0x7f050051;
        public static final int btn5=0x7f050052;
        public static final int btnComment=0x7f050021;
        public static final int btnFav=0x7f050038;
        public static final int btnLike=0x7f050037;
        public static final int btnSubmit=0x7f050024;
        public static final int btn_back=0x7f05003d;
        public static final int btn_favorite=0x7f050040;
        public static final int btn_forget=0x7f05002f;
        public static final int btn_login=0x7f050030;
        public static final int btn_register=0x7f05002d;
        public static final int btn_shared=0x7f05003f;
        public static final int cgridview=0x7f05003b;
        public static final int content=0x7f05004b;
        public static final int edt_email=0x7f050042;
        public static final int edt_isPassWord=0x7f050045;
        public static final int edt_name=0x7f05002b;
        public static final int edt_passWord=0x7f050044;
        public static final int edt_psw=0x7f05002c;
        public static final int edt_userName=0x7f050041;
        public static final int frameLayout1=0x7f050032;
        public static final int handle=0x7f05004d;
        public static final int horizontal=0x7f050000;
        public static final int imageView1=0x7f050009;
        public static final int imageView2=0x7f050035;
        public static final int imageView3=0x7f050059;
        public static final int imageView4=0x7f050057;
        public static final int imageView5=0x7f050058;
        public static final int imgCover=0x7f05000e;
        public static final int imgHeaderCover=0x7f050018;
        public static final int imgNav=0x7f05001f;
        public static final int imgSearch=0x7f050055;
        public static final int incLoading=0x7f050033;
        public static final int indicator=0x7f050027;
        public static final int lineAddComment=0x7f050022;
        public static final int lineCare=0x7f050014;
        public static final int lineExercises=0x7f050012;
        public static final int lineMeal=0x7f050010;
        public static final int lineNav=0x7f05001e;
        public static final int lineSearch=0x7f050053;
        public static final int linearLayout1=0x7f050007;
        public static final int linearLayout2=0x7f05000a;
        public static final int linearLayout3=0x7f050008;
        public static final int linearLayout4=0x7f050036;
        public static final int linearLayout5=0x7f05000b;
        public static final int linearLayout6=0x7f050048;
        public static final int linearLayout7=0x7f05003c;
        public static final int linearLayout8=0x7f050034;
        public static final int list=0x7f05000d;
        public static final int listComment=0x7f050025;
        public static final int listView1=0x7f050019;
        public static final int menu_addtofavrite=0x7f05005c;
        public static final int menu_exit=0x7f05005a;
        public static final int menu_like=0x7f05005d;
        public static final int menu_login=0x7f05005f;
        public static final int menu_refersh=0x7f05005b;
        public static final int menu_share=0x7f05005e;
        public static final int none=0x7f050002;
        public static final int progressBar1=0x7f050029;
        public static final int relativeLayout=0x7f05001d;
        public static final int relativeLayout1=0x7f050017;
        public static final int relativeLayout2=0x7f050031;
        public static final int scrollView1=0x7f050006;
        public static final int slidingdrawer=0x7f05004c;
        public static final int tb_psw=0x7f050046;
        public static final int textView1=0x7f050005;
        public static final int textView2=0x7f050020;
        public static final int textView3=0x7f050043;
        public static final int textView4=0x7f05002e;
        public static final int textView5=0x7f050047;
        public static final int textView6=0x7f05004a;
        public static final int toggleButton2=0x7f050049;
        public static final int triangle=0x7f050003;
        public static final int txtCareCount=0x7f050015;
        public static final int txtComment=0x7f050023;
        public static final int txtContent=0x7f05001c;
        public static final int txtCount=0x7f050016;
        public static final int txtDescription=0x7f050028;
        public static final int txtExercisesCount=0x7f050013;
        public static final int txtFav=0x7f05003a;
        public static final int txtLike=0x7f050039;
        public static final int txtMealCount=0x7f050011;
        public static final int txtPublishTime=0x7f05001a;
        public static final int txtSearch=0x7f050054;
        public static final int txtSource=0x7f05001b;
        public static final int txtTip=0x7f05002a;
        public static final int txtTitle=0x7f05000f;
        public static final int txt_nav_title=0x7f05003e;
        public static final int underline=0x7f050004;
        public static final int vertical=0x7f050001;
        public static final int view1=0x7f050026;
        public static final int viewPager=0x7f05000c;
    }
    public static final class integer {
	/** Default indicator orientation
 */
        public static final int default_circle_indicator_orientation=0x7f080000;
        /** Default indicator footer line/underline style
 */
        public static final int default_title_indicator_footer_indicator_style=0x7f080001;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int exercises=0x7f030001;
        public static final int exercises2=0x7f030002;
        public static final int exercises_list=0x7f030003;
        public static final int exercises_list_item=0x7f030004;
        public static final int exercises_viewpager_item=0x7f030005;
        public static final int fav=0x7f030006;
        public static final int gridview_item=0x7f030007;
        public static final int header=0x7f030008;
        public static final int header_img=0x7f030009;
        public static final int index=0x7f03000a;
        public static final int index_details=0x7f03000b;
        public static final int list=0x7f03000c;
        public static final int list_comment=0x7f03000d;
        public static final int list_fav=0x7f03000e;
        public static final int list_footer=0x7f03000f;
        public static final int list_header=0x7f030010;
        public static final int list_item=0x7f030011;
        public static final int list_item_comment=0x7f030012;
        public static final int loading=0x7f030013;
        public static final int login=0x7f030014;
        public static final int main=0x7f030015;
        public static final int meal_details=0x7f030016;
        public static final int meal_list_item=0x7f030017;
        public static final int nav_bar=0x7f030018;
        public static final int nav_item=0x7f030019;
        public static final int notification=0x7f03001a;
        public static final int register=0x7f03001b;
        public static final int sd_navigator=0x7f03001c;
        public static final int searchbar=0x7f03001d;
        public static final int splash=0x7f03001e;
        public static final int vpi__tab=0x7f03001f;
    }
    public static final class menu {
        public static final int bottom=0x7f0c0000;
        public static final int context=0x7f0c0001;
    }
    public static final class string {
        public static final int addfavourite=0x7f0b001e;
        /** addtofavourite application
 */
        public static final int addtofavourite=0x7f0b0019;
        public static final int app_name=0x7f0b0000;
        /** Title of cancel application
 */
        public static final int cancel=0x7f0b0023;
        /** Title of care application
 */
        public static final int care=0x7f0b0021;
        /** Charset.
 */
        public static final int charset=0x7f0b0017;
        /** Title of comment application
 */
        public static final int comment=0x7f0b0004;
        /** Confirm
 */
        public static final int confirm=0x7f0b0024;
        /** Dialog Title: Notice
 */
        public static final int dialog_title=0x7f0b0026;
        /** Confirm exit
 */
        public static final int exit_message=0x7f0b0025;
        /** Title of exercises application
 */
        public static final int exercises=0x7f0b0020;
        /** favourite application
 */
        public static final int favourite=0x7f0b0018;
        public static final int ga_anonymizeIp=0x7f0b002e;
        /** Google Analytics app property key for your application
 */
        public static final int ga_api_key=0x7f0b002b;
        /** Debug mode (true or false)
 */
        public static final int ga_debug=0x7f0b002c;
        /** Dry Run (true or false)
 */
        public static final int ga_dryRun=0x7f0b002d;
        public static final int ga_sampleRate=0x7f0b002f;
        public static final int ga_auto_activity_tracking=0x7f0b0031;
        public static final int ga_dispatchPeriod=0x7f0b0030;
        /** Title of like application
 */
        public static final int like=0x7f0b001a;
        /** like doesn't need application
 */
        public static final int like_noneed=0x7f0b001c;
        /** like success application
 */
        public static final int like_success=0x7f0b001b;
        public static final int menuitem_about=0x7f0b0027;
        /** Title of exit application
 */
        public static final int menuitem_exit=0x7f0b0001;
        /** Title of login application
 */
        public static final int menuitem_login=0x7f0b0003;
        /** Title of refresh application
 */
        public static final int menuitem_refersh=0x7f0b0002;
        /** Title of meal application
 */
        public static final int meal=0x7f0b001d;
        /** Title of meal practice application
 */
        public static final int meal_practice=0x7f0b0016;
        /** Title of login application
 */
        public static final int login_forgetpsw=0x7f0b0014;
        /** Title of login application
 */
        public static final int login_inputusername=0x7f0b0011;
        /** Title of login application
 */
        public static final int login_login=0x7f0b0015;
        /** Title of login application
 */
        public static final int login_psw=0x7f0b0012;
        /** Title of login application
 */
        public static final int login_register=0x7f0b0013;
        /** Title of login application
 */
        public static final int login_username=0x7f0b0010;
        /** Title of register application
 */
        public static final int register_agree=0x7f0b000e;
        /** Title of register application
 */
        public static final int register_email=0x7f0b0007;
        /** Title of register application
 */
        public static final int register_inputemail=0x7f0b0008;
        /** Title of register application
 */
        public static final int register_inputispsw=0x7f0b000c;
        /** Title of register application
 */
        public static final int register_inputname=0x7f0b0006;
        /** Title of register application
 */
        public static final int register_inputpsw=0x7f0b000a;
        /** Title of register application
 */
        public static final int register_ispsw=0x7f0b000b;
        /** Title of register application
 */
        public static final int register_psw=0x7f0b0009;
        /** Title of register application
 */
        public static final int register_register=0x7f0b000f;
        /** Title of register application
 */
        public static final int register_showpsw=0x7f0b000d;
        /** Title of register application
 */
        public static final int register_username=0x7f0b0005;
        /** removefavourite application
 */
        public static final int removefavourite=0x7f0b001f;
        /** Title of share application
 */
        public static final int share=0x7f0b0022;
        public static final int sumit_success=0x7f0b0028;
        /** Title of update application
 */
        public static final int update=0x7f0b002a;
        /** Title of update application
 */
        public static final int update_title=0x7f0b0029;
    }
    public static final class style {
        public static final int Button_com=0x7f0a000b;
        public static final int TextAppearance_TabPageIndicator=0x7f0a0006;
        public static final int Theme_PageIndicatorDefaults=0x7f0a0000;
        public static final int Theme_Start=0x7f0a0007;
        public static final int Widget=0x7f0a0001;
        public static final int Widget_CirclePageIndicator=0x7f0a0002;
        public static final int Widget_TabPageIndicator=0x7f0a0004;
        public static final int Widget_TabPageIndicator_Text=0x7f0a0005;
        public static final int Widget_TitlePageIndicator=0x7f0a0003;
        public static final int btn_meal=0x7f0a0012;
        public static final int btn_mealtu=0x7f0a0013;
        public static final int btn_nav=0x7f0a0008;
        public static final int comment_text=0x7f0a000a;
        public static final int exercisetu=0x7f0a001b;
        public static final int exercisewz=0x7f0a001c;
        public static final int exercisewznr=0x7f0a001d;
        public static final int listview=0x7f0a0009;
        public static final int meal_be=0x7f0a0011;
        public static final int meal_bj=0x7f0a0016;
        public static final int meal_font=0x7f0a0018;
        public static final int meal_material=0x7f0a0017;
        public static final int meal_stube=0x7f0a0014;
        public static final int meal_title=0x7f0a0015;
        public static final int meal_titlezf=0x7f0a0019;
        public static final int meal_zf=0x7f0a001a;
        public static final int neirongtube=0x7f0a001e;
        public static final int style_fav=0x7f0a000f;
        public static final int style_favtu=0x7f0a0010;
        public static final int txt_contentmid=0x7f0a000d;
        public static final int txt_pinglun=0x7f0a000e;
        public static final int txt_time=0x7f0a000c;
    }
    public static final class styleable {
	/** Attributes that can be used with a CirclePageIndicator.
Included attributes:
<ul>
 <li><code>{@code centered}</code></li>
 <li>CirclePageIndicatorStyle: <code>{@code fillColor}</code></li>
 <li>CirclePageIndicatorStyle: <code>{@code pageColor}</code></li>
 <li><code>{@code snap}</code></li>
 <li><code>{@code orientation}</code></li>
 <li><code>{@code radius}</code></li>
 <li>CirclePageIndicatorStyle: <code>{@code strokeColor}</code></li>
 <li>CirclePageIndicatorStyle: <code>{@code strokeWidth}</code></li>
</ul>
 */
        public static final int[] CirclePageIndicator = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#centered}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

          @attr description Flag if the indicator should be centered on the screen.
Or follow the selected text.
         */
        public static final int CirclePageIndicator_centered = 0;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#fillColor}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the selected circle
         */
        public static final int CirclePageIndicator_fillColor = 1;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#pageColor}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the unselected circles
         */
        public static final int CirclePageIndicator_pageColor = 2;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#orientation}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>horizontal</code></td><td>0</td><td></td></tr>
<tr><td><code>vertical</code></td><td>1</td><td></td></tr>
</table>

          @attr description Orientation of the indicator.
         */
        public static final int CirclePageIndicator_orientation = 3;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#radius}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Radius of the circles. This is not the total width!
         */
        public static final int CirclePageIndicator_radius = 4;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#snap}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".

          @attr description Whether or not the selected indicator snaps to the circles
         */
        public static final int CirclePageIndicator_snap = 5;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#strokeColor}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the circle stroke.
         */
        public static final int CirclePageIndicator_strokeColor = 6;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#strokeWidth}
  attribute's value can be found in the {@link #CirclePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description The width of the circle stroke. If 0 then no stroke is drawn.
         */
        public static final int CirclePageIndicator_strokeWidth = 7;
        /** Attributes that can be used with a TitlePageIndicator.
Included attributes:
<ul>
 <li><code>{@code clipPadding}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code footerColor}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code footerLineHeight}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code footerIndicatorStyle}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code footerIndicatorHeight}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code footerIndicatorUnderlinePadding}</code></li>
 <li><code>{@code footerPadding}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code selectedColor}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code selectedBold}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code textColor}</code></li>
 <li>TitlePageIndicatorStyle: <code>{@code textSize}</code></li>
 <li><code>{@code titlePadding}</code></li>
 <li><code>{@code topPadding}</code></li>
</ul>
         */
        public static final int[] TitlePageIndicator = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018 };
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#clipPadding}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Padding for left/right text clipping.
         */
        public static final int TitlePageIndicator_clipPadding = 0;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerColor}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the footer line.
         */
        public static final int TitlePageIndicator_footerColor = 1;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerIndicatorHeight}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Footer Indicator height.
         */
        public static final int TitlePageIndicator_footerIndicatorHeight = 4;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerIndicatorStyle}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>none</code></td><td>0</td><td></td></tr>
<tr><td><code>triangle</code></td><td>1</td><td></td></tr>
<tr><td><code>underline</code></td><td>2</td><td></td></tr>
</table>

          @attr description Footer Line indicator style.
         */
        public static final int TitlePageIndicator_footerIndicatorStyle = 3;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerIndicatorUnderlinePadding}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Padding between the text and the footer indicator.
         */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerLineHeight}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Footer line height.
         */
        public static final int TitlePageIndicator_footerLineHeight = 2;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#footerPadding}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Padding between the footer line and the top of the text.
         */
        public static final int TitlePageIndicator_footerPadding = 6;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#selectedBold}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".


          @attr description Whether or not to draw the TitlePageIndicator text bold.
         */
        public static final int TitlePageIndicator_selectedBold = 8;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#selectedColor}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the selected text.
         */
        public static final int TitlePageIndicator_selectedColor = 7;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#textColor}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
As a special case, a resource reference to a color resource can be
 used in place of an actual color value.

          @attr description Color of the non-selected text.
         */
        public static final int TitlePageIndicator_textColor = 9;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#textSize}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Size of the non-selected text.
         */
        public static final int TitlePageIndicator_textSize = 10;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#titlePadding}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Padding between the title and footer.
         */
        public static final int TitlePageIndicator_titlePadding = 11;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#topPadding}
  attribute's value can be found in the {@link #TitlePageIndicator} array.


  <p>Must be a dimension value, which is a floating point number appended with a
unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).


          @attr description Padding between the tops of the views and the page indicator.
         */
        public static final int TitlePageIndicator_topPadding = 12;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#vpiCirclePageIndicatorStyle}
  attribute's value can be found in the {@link #ViewPagerIndicator} array.


  <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

          @attr description Style for the CirclePageIndicator.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#vpiTabPageIndicatorStyle}
  attribute's value can be found in the {@link #ViewPagerIndicator} array.


  <p>This is a reference to a style resource containing the definition of the
<code>TabPageIndicatorStyle</code> styleable in this library.


  <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

          @attr description Style for the TabPageIndicator.
         */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#vpiTabTextStyle}
  attribute's value can be found in the {@link #ViewPagerIndicator} array.


  <p>This is a reference to a style resource containing the definition of
the TabPageIndicator text style.


  <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

          @attr description Style for TabPageIndicator's text appearance.
         */
        public static final int ViewPagerIndicator_vpiTabTextStyle = 3;
        /**
		  <p>This symbol is the offset where the {@link com.tortemex.zhongyi.R.attr#vpiTitlePageIndicatorStyle}
  attribute's value can be found in the {@link #ViewPagerIndicator} array.


  <p>This is a reference to a style resource containing the definition of the
<code>TitlePageIndicator</code> styleable in this library.


  <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

          @attr description Style for the TitlePageIndicator.
         */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
        public static final int[] ViewPagerIndicator = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
    }
}
