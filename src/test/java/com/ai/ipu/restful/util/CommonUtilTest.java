/*
 * Tests CommonUtil on mock requests: OS detection and line endings, merging request parameters
 * with a JSON data parameter, when paging numbers reach ServletManager's per-thread map, and
 * failure on malformed JSON.
 */
package com.ai.ipu.restful.util;

import com.ai.ipu.data.JMap;
import com.ai.ipu.restful.web.ServletManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import static org.junit.Assert.*;

public class CommonUtilTest {

    /**
     * Takes alternating names and values; an odd count makes params[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static MockHttpServletRequest request(String... params) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        for (int i = 0; i < params.length; i += 2) {
            request.addParameter(params[i], params[i + 1]);
        }
        return request;
    }

    @Test
    public void testOsAndCrlf() {
        // os.name is a global property, so finally restores it even when an assertion fails.
        String saved = System.getProperty("os.name");
        String[][] cases = {{"Windows 10", "Windows", "\r\n"}, {"Linux", "Linux", "\n"},
                {"Mac OS X", "Mac", "\r"}, {"SunOS", "Other", "\n"}};
        try {
            for (String[] c : cases) {
                System.setProperty("os.name", c[0]);
                assertEquals(c[1], CommonUtil.getOs());
                assertEquals(c[2], CommonUtil.getCRLF());
            }
        } finally {
            System.setProperty("os.name", saved);
        }
    }

    @Test
    public void testParameterWithPaging() {
        Map<String, Object> result = CommonUtil.getParameter(
                request("a", "1", "?b", "2", "data", "{\"x\":\"y\",\"_PAGE_NO\":2,\"_PAGE_SIZE\":10}"));
        assertEquals("1", result.get("a"));
        assertEquals("2", result.get("b"));
        assertEquals("y", ((Map) result.get("data")).get("x"));
        assertEquals(2, ServletManager.getPageParam().getInt(IpuRestConstant.PAGE_NO));
        assertEquals(10, ServletManager.getPageParam().getInt(IpuRestConstant.PAGE_SIZE));
    }

    @Test
    public void testLoneDataAndJsonData() {
        assertEquals("y", CommonUtil.getParameter(request("data", "{\"x\":\"y\"}")).get("x"));
        // The passed JSON object wins over data, so x is z rather than y.
        Map<String, Object> result = CommonUtil.getParameter(request("data", "{\"x\":\"y\"}"),
                JSON.parseObject("{\"x\":\"z\"}"));
        assertEquals("z", result.get("x"));
    }

    @Test
    public void testNoPagingWhenNotPositive() {
        // Identity comparison shows no new map was stored for _PAGE_NO 0, whatever an earlier test
        // on this thread left.
        JMap before = ServletManager.getPageParam();
        CommonUtil.getParameter(request("data", "{\"_PAGE_NO\":0,\"_PAGE_SIZE\":10}"));
        assertSame(before, ServletManager.getPageParam());
    }

    @Test(expected = JSONException.class)
    public void testBadDataThrows() {
        CommonUtil.getParameter(request("data", "not json"));
    }
}
