package com.melraren.socialinteraction.basedata;

import com.melraren.socialinteraction.R;

/**
 * Fixed choices offered by the pickers, and the music played while a chat match is searched.
 */
public class SPApi {

    /**
     * Constellation picker of the profile editor, in zodiac order from Aries.
     */
    public static final String[] CONSTELLATION_DATA = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

    /**
     * Industry picker of the profile editor.
     */
    public static final String[] PROFESSION_DATA = {"计算机/互联网/通信", "生产/工艺/制造", "医疗/护理/制药",
            "金融/银行/投资/保险", "商业/服务业/个体经营", "文化/广告/传媒", "娱乐/艺术/表演", "律师/法务",
            "教育/培训", "公务员/行政/事业单位", "学生", "其他"};

    /**
     * Chat-intention picker of the chat settings.
     */
    public static final String[] CHAT_INTENTATION = {"交朋友", "谈恋爱", "找玩伴", "聊聊天", "随便看看"};

    /**
     * Chat-style labels a host picks from (at most three) and the wait-chat list filters by.
     */
    public static final String[] CHAT_STYLE = {"温柔", "幽默", "高冷", "可爱", "知性", "活泼", "成熟", "文艺"};

    /**
     * Raw sounds, one picked at random, played while a voice or video match is searched.
     */
    public static final int[] match_music = {R.raw.match_music_1, R.raw.match_music_2};
}
