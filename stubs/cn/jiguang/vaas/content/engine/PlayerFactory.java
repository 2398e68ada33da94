// Stand-in for the JG content SDK's core (not served): makes players and finds them again by key or video id.
package cn.jiguang.vaas.content.engine;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PlayerFactory {
    private static final Map<String, PlayerController> PLAYERS = new HashMap<>();

    private PlayerFactory() {
    }

    public static PlayerController createPlayer(Context context) {
        return new PlayerController(context);
    }

    public static PlayerController create(ViewGroup container) {
        PlayerController player = new PlayerController(container.getContext());
        player.setContainer(container);
        return player;
    }

    /** The player already playing that video, to carry on with; null if none. */
    public static PlayerController create(String videoId) {
        return get(videoId);
    }

    public static PlayerController get(String key) {
        return PLAYERS.get(key);
    }

    public static PlayerController getPlayer(String key) {
        return get(key);
    }

    public static PlayerController registerPlayer(PlayerController player, String key) {
        PLAYERS.put(key, player);
        return player;
    }

    /** The view a player engine draws in. */
    public static ViewGroup wrap(PlayerEngine engine) {
        return engine.getContainer();
    }

    static void remove(String key, PlayerController player) {
        if (key != null && PLAYERS.get(key) == player) {
            PLAYERS.remove(key);
        }
    }

    static void unregister(PlayerController player) {
        for (Iterator<PlayerController> it = PLAYERS.values().iterator(); it.hasNext(); ) {
            if (it.next() == player) {
                it.remove();
            }
        }
    }
}
