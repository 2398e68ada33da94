package com.velnovel.youyibang.VideoConsultation;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The consultation player's media engine, on the platform's MediaPlayer (ExoPlayer isn't in the
 * build).
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
