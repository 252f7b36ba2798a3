package com.obleza.comm.base;

import com.melrenia.base.basic.SystemApplication;

/**
 * The comm library's application level; getInstance() and cdnUrl are SystemApplication's.
 */
public class PubApplication extends SystemApplication {
}
