// Stand-in for the ExoPlayer engine (ExoPlayer not served): plays as the system engine stand-in.
package cn.jiguang.vaas.content.player.ylplayer;

class ExoPlayerEngine extends SystemPlayerEngine {
}
