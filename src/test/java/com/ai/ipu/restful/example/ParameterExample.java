/*
 * Runs an embedded Jetty server whose one servlet answers every path by parsing the request body
 * as JSON and merging it with the request parameters through CommonUtil.getParameter. It then
 * writes back that merged map and the thread's paging map, each as a JSON line.
 */
package com.ai.ipu.restful.example;

import com.ai.ipu.restful.util.CommonUtil;
import com.ai.ipu.restful.util.IpuRestConstant;
import com.ai.ipu.restful.web.ServletManager;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * 示例：在Jetty中用Servlet获取请求参数
 */
public class ParameterExample extends HttpServlet {

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String body = request.getReader().lines().collect(Collectors.joining("\n"));
        Map<String, Object> param = CommonUtil.getParameter(request, JSON.parseObject(body));

        response.setCharacterEncoding(IpuRestConstant.ENCODE);
        // The paging map is per thread, so this prints whatever was last stored on the serving
        // thread, or null if nothing was.
        response.getWriter().write(JSON.toJSONString(param) + CommonUtil.getCRLF()
                + JSON.toJSONString(ServletManager.getPageParam()) + CommonUtil.getCRLF());
    }

    public static void main(String[] args) throws Exception {
        // The port is the first argument, else 8080; a non-numeric argument makes parseInt throw
        // before the server starts.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(ParameterExample.class, "/*");
        server.setHandler(handler);
        server.start();
        server.join();
    }
}
