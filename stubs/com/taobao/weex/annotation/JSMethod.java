// Stand-in for the uni-app/weex host, which no registry serves.
package com.taobao.weex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JSMethod {
    /**
     * No default here, unlike weex, where uiThread defaults to true.
     */
    boolean uiThread();
}
