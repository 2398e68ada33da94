// Stand-in for the ijkplayer engine (ijkplayer not served): plays as the system engine stand-in.
package cn.jiguang.vaas.content.player.ylplayer;

class IjkPlayerEngine extends SystemPlayerEngine {
}
