// Stand-in for the maker's basic library: a marker annotation.
package com.ai.ipu.basic.doc;

public @interface NonJavaDoc {
}
