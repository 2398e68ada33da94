package com.velnovel.youyibang.views.NePlayer.util;

public class NetworkUtils {
  public NetworkUtils(android.content.Context c) {  }
  public NetworkUtils(android.content.Context c, android.util.AttributeSet a) {  }
}
