package com.belsafen.uhoo.service;

/**
 *
 *  后台音乐播放器，app监听戏服务
 */

public interface IMusiceService {

    /**
     * 播放音乐
     */
    void playMusic();

    /**
     * 停止播放
     */
    void stopPlay();

}
