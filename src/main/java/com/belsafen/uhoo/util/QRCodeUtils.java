package com.belsafen.uhoo.util;

public class QRCodeUtils {
    }
