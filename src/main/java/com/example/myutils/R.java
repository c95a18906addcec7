package com.example.myutils;

public final class R {
    public static final class attr {
        /**  如果是圆形, 特殊处理 
         <p>May be a boolean value, such as "<code>true</code>" or
         "<code>false</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
         */
        public static final int roundAsCircle = 0x7f0100ad;
        /**  圆角左下角大小 
         <p>May be a floating point value, such as "<code>1.2</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int roundBottomLeft = 0x7f0100b2;
        /**  圆角右下角大小 
         <p>May be a floating point value, such as "<code>1.2</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int roundBottomRight = 0x7f0100b1;
        /**  圆角左上角大小 
         <p>May be a floating point value, such as "<code>1.2</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int roundTopLeft = 0x7f0100af;
        /**  圆角右上角大小 
         <p>May be a floating point value, such as "<code>1.2</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int roundTopRight = 0x7f0100b0;
        /**  圆角大小 
         <p>May be a floating point value, such as "<code>1.2</code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int roundedCornerRadius = 0x7f0100ae;
    }

    public static final class color {
        public static final int photo_gallery_bg = 0x7f0d007b;
        public static final int share_background = 0x7f0d0097;
        public static final int white = 0x7f0d00a8;
    }

    public static final class dimen {
        public static final int height_48 = 0x7f090072;
        public static final int width_50 = 0x7f090092;
    }

    public static final class drawable {
        public static final int all_arrow = 0x7f02004b;
        public static final int change_dir_arrow = 0x7f020059;
        public static final int friends_sends_pictures_no = 0x7f020115;
        public static final int login_check_off = 0x7f020131;
        public static final int login_check_on = 0x7f020132;
        public static final int login_remember = 0x7f020133;
        public static final int login_un_remember = 0x7f020135;
        public static final int photo = 0x7f02013e;
        public static final int photo_gallery_shap = 0x7f02013f;
        public static final int pictures_select_icon = 0x7f020141;
        public static final int zhanweitu = 0x7f020171;
    }

    public static final class id {
        public static final int change_dir_bg = 0x7f0e036b;
        public static final int change_dir_list = 0x7f0e036d;
        public static final int change_dir_list_content = 0x7f0e036c;
        public static final int child_checkbox = 0x7f0e0371;
        public static final int child_grid = 0x7f0e036a;
        public static final int child_image = 0x7f0e0370;
        public static final int common_head_title_img_bt = 0x7f0e029d;
        public static final int common_head_title_right = 0x7f0e029f;
        public static final int common_head_title_tv = 0x7f0e029e;
        public static final int datepicker = 0x7f0e0294;
        public static final int framelayout = 0x7f0e036f;
        public static final int photo_gallery_bottom = 0x7f0e0369;
        public static final int photo_gallery_dir = 0x7f0e036e;
        public static final int photo_pop_item_image = 0x7f0e0373;
        public static final int photo_pop_item_indicator = 0x7f0e0376;
        public static final int photo_pop_item_name = 0x7f0e0374;
        public static final int photo_pop_item_sub = 0x7f0e0375;
        public static final int photo_wall_back = 0x7f0e023d;
        public static final int photo_wall_pager = 0x7f0e023c;
        public static final int tv_show_already = 0x7f0e0372;
    }

    public static final class layout {
        public static final int activity_photo_wall = 0x7f04005f;
        public static final int common_datetime = 0x7f040088;
        public static final int common_head_title = 0x7f04008b;
        public static final int imagescan_images_activity = 0x7f0400f4;
        public static final int imagescan_images_item = 0x7f0400f5;
        public static final int imagescan_photo_pop_item = 0x7f0400f6;
    }

    public static final class string {
        public static final int all_photo = 0x7f07015a;
        public static final int can_select_photo_max = 0x7f07015f;
        public static final int confirm = 0x7f070161;
        public static final int please_choose_image = 0x7f07016d;
    }

    public static final class style {
        public static final int AppTheme = 0x7f0a003a;
    }

    public static final class styleable {
        /** Attributes that can be used with a CircleImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircleImageView_roundAsCircle com.example.myutils:roundAsCircle}</code></td><td> 如果是圆形, 特殊处理 </td></tr>
           <tr><td><code>{@link #CircleImageView_roundBottomLeft com.example.myutils:roundBottomLeft}</code></td><td> 圆角左下角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         </td></tr>
           <tr><td><code>{@link #CircleImageView_roundBottomRight com.example.myutils:roundBottomRight}</code></td><td> 圆角右下角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         </td></tr>
           <tr><td><code>{@link #CircleImageView_roundTopLeft com.example.myutils:roundTopLeft}</code></td><td> 圆角左上角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         </td></tr>
           <tr><td><code>{@link #CircleImageView_roundTopRight com.example.myutils:roundTopRight}</code></td><td> 圆角右上角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         </td></tr>
           <tr><td><code>{@link #CircleImageView_roundedCornerRadius com.example.myutils:roundedCornerRadius}</code></td><td> 圆角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         </td></tr>
           </table>
           @see #CircleImageView_roundAsCircle
           @see #CircleImageView_roundBottomLeft
           @see #CircleImageView_roundBottomRight
           @see #CircleImageView_roundTopLeft
           @see #CircleImageView_roundTopRight
           @see #CircleImageView_roundedCornerRadius
           */
        public static final int[] CircleImageView = {
                0x7f0100ad, 0x7f0100ae, 0x7f0100af, 0x7f0100b0,
                0x7f0100b1, 0x7f0100b2
        };
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundAsCircle}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a boolean value, such as "<code>true</code>" or
         "<code>false</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.
         
         @attr description
         如果是圆形, 特殊处理
         @attr name com.example.myutils:roundAsCircle
         */
        public static final int CircleImageView_roundAsCircle = 0;
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundBottomLeft}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a floating point value, such as "<code>1.2</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.

<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr description
         圆角左下角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr name com.example.myutils:roundBottomLeft
         */
        public static final int CircleImageView_roundBottomLeft = 5;
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundBottomRight}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a floating point value, such as "<code>1.2</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.

<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr description
         圆角右下角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr name com.example.myutils:roundBottomRight
         */
        public static final int CircleImageView_roundBottomRight = 4;
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundTopLeft}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a floating point value, such as "<code>1.2</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.

<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr description
         圆角左上角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr name com.example.myutils:roundTopLeft
         */
        public static final int CircleImageView_roundTopLeft = 2;
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundTopRight}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a floating point value, such as "<code>1.2</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.

<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr description
         圆角右上角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr name com.example.myutils:roundTopRight
         */
        public static final int CircleImageView_roundTopRight = 3;
        /**
         <p>This symbol is the offset where the {@link com.example.myutils.R.attr#roundedCornerRadius}
         attribute's value can be found in the {@link #CircleImageView} array.


         <p>May be a floating point value, such as "<code>1.2</code>".

         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type.

<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr description
         圆角大小 
    
<p>This may be a reference to another resource, in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         
         @attr name com.example.myutils:roundedCornerRadius
         */
        public static final int CircleImageView_roundedCornerRadius = 1;
    }
}
