/*
 * Stand-in for the Baidu navigation SDK (not served by any registry): a plain replacement
 * written from this app's callers only, so that the navigation screen runs. It is not the SDK.
 */
package com.baidu.navisdk.model.datastruct;

/**
 * A location fix.
 */
public class LocData {
}
