/*
 * Declares an empty presenter interface that adds no members.
 */
package com.melraren.socialinteraction.basedata;

public interface BasePresenter {
}
