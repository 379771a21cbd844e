// Stand-in for the youth banner library's settings (not served by any registry): the banner
// styles that Banner.setBannerStyle takes.
package com.youth.banner;

public class BannerConfig {

    /** One dot per image, the dot of the shown image highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}
