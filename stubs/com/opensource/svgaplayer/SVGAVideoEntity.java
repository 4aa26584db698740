// Stand-in for SVGAPlayer 2.x (com.opensource.svgaplayer, not served here): a parsed animation; this
// one has no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
