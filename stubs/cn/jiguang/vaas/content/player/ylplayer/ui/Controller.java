// Stand-in for the JG content SDK's core (not served): the player's control bar; none is drawn here.
package cn.jiguang.vaas.content.player.ylplayer.ui;

public interface Controller {
}
