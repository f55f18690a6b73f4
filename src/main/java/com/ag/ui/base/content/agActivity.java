/*
 * Adds no members, so it inherits agMsgActivity's message handling unchanged.
 */
package com.ag.ui.base.content;

public class agActivity extends agMsgActivity
{//agActivity()
}
