/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.alibaba.security.cloud.build;

public interface CloudMarker {

}
