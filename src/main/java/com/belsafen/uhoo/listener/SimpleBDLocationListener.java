package com.belsafen.uhoo.listener;

import com.baidu.location.BDLocationListener;

/**
 * 说明：百度定位的简单实现
 */
public abstract class SimpleBDLocationListener implements BDLocationListener {
}
