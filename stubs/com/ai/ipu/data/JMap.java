// Stand-in for the maker's data library: a map with typed reads.
package com.ai.ipu.data;

import java.util.Map;

public interface JMap extends Map<String, Object> {

    int getInt(String key);
}
