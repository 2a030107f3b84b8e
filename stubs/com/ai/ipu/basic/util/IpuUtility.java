// Stand-in for the maker's basic library: logs an error and throws nothing.
package com.ai.ipu.basic.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IpuUtility {

    public static void error(Throwable e) {
        Logger.getLogger(IpuUtility.class.getName()).log(Level.SEVERE, e.getMessage(), e);
    }
}
