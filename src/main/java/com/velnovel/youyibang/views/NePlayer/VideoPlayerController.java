package com.velnovel.youyibang.views.NePlayer;

public class VideoPlayerController {
  public VideoPlayerController(android.content.Context c) {  }
  public VideoPlayerController(android.content.Context c, android.util.AttributeSet a) {  }
}
