/*
 * Static helpers that detect the host operating system, derive a line separator from it, and turn
 * a servlet request into one parameter map. getCRLF calls getOs, and both getParameter overloads
 * run through the two-argument form. That form merges plain parameters with a JSON payload and
 * records paging values through ServletManager.
 */
package com.ai.ipu.restful.util;

import com.ai.ipu.basic.util.IpuUtility;
import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.restful.web.ServletManager;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class CommonUtil {

    /**
     * 获取操作系统
     */
    public static String getOs() {
        String os = "";

        // Matching is by substring on the upper-cased name, in this order, so "Windows 10" gives
        // WINDOWS and any unmatched name falls to OTHER.
        String osType = System.getProperty("os.name").toUpperCase();

        if (osType.contains("WINDOWS")) {
            os = IpuRestConstant.OS.WINDOWS;
        } else if (osType.contains("LINUX")) {
            os = IpuRestConstant.OS.LINUX;
        } else if (osType.contains("MAC")) {
            os = IpuRestConstant.OS.MAC;
        } else {
            os = IpuRestConstant.OS.OTHER;
        }

        return os;
    }

    /**
     * 获取回车符
     */
    public static String getCRLF() {
        String crlf = "\n";

        String os = getOs();

        // Linux and OTHER keep the default "\n".
        if (IpuRestConstant.OS.WINDOWS.equalsIgnoreCase(os)) {
            crlf = "\r\n";
        } else if (IpuRestConstant.OS.MAC.equalsIgnoreCase(os)) {
            crlf = "\r";
        }

        return crlf;
    }

    /**
     * 获取请求参数
     */
    public static Map<String, Object> getParameter(HttpServletRequest request) {
        return getParameter(request, null);
    }

    /**
     * 获取请求参数
     */
    public static Map<String, Object> getParameter(HttpServletRequest request, JSONObject jsonData) {
        Map<String, Object> result = new HashMap<>();

        Map<String, String[]> input = request.getParameterMap();

        for (Iterator<Map.Entry<String, String[]>> it = input.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String[]> entry = it.next();

            // Only the first value of each parameter is kept, and a leading "?" is dropped from
            // the key, so "?id=5" is stored under "id".
            if (entry.getKey().startsWith("?")) {
                result.put(entry.getKey().substring(1), entry.getValue()[0]);
            } else {
                result.put(entry.getKey(), entry.getValue()[0]);
            }
        }

        try {
            String data = request.getParameter("data");

            JMap params = null;
            // A non-empty jsonData takes precedence over the "data" request parameter; with
            // neither, params is an empty map.
            if (jsonData != null && jsonData.size() > 0) {
                params = new JsonMap(jsonData.toJSONString());
            } else if (data == null) {
                params = new JsonMap();
            } else {
                params = new JsonMap(data);
            }

            int pageNo = params.getInt(IpuRestConstant.PAGE_NO);// 当前页码
            int pageSize = params.getInt(IpuRestConstant.PAGE_SIZE);// 每页数据数量

            if (pageNo > 0 && pageSize > 0) {
                ServletManager.storagePageParam(pageNo, pageSize);
            }

            // With two or more plain parameters the payload is nested under "data". With zero or
            // one, a non-empty payload replaces the result, so a request carrying only
            // data={"a":1} returns {a=1}.
            if (result.size() > 1) {
                if (params.size() > 0) {
                    result.put("data", params);
                }
            } else {
                if (params.size() > 0) {
                    result = params;
                }
            }

            return result;
        } catch (Exception e) {
            // The exception is logged and then rethrown unchanged.
            IpuUtility.error(e);
            throw e;
        }
    }

}
