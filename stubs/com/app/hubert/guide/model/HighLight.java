// Stand-in for NewbieGuide's HighLight (com.app.hubert.guide): the shape a pointed-out view is
// framed with.
package com.app.hubert.guide.model;

public class HighLight {
    public enum Shape { OVAL }
}
