package com.velnovel.youyibang.views.NePlayer;

public interface PlayerContract {
}
