// Stand-in for the JG content SDK's core (not served): the overlay over the player; nothing is drawn here.
package cn.jiguang.vaas.content.player.ylplayer.ui;

public class PlayerOverlayUi {
}
