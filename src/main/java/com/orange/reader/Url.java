/*
 * Remote endpoints: the config, ad config and update paths are relative and are joined with
 * baseUrl.
 */
package com.orange.reader;

public interface Url {

    /**
     * 远程基础链接目录
     */
    String baseUrl = "https://cdn.example/files/";
    String config = "config/config.json";
    String adConfig = "config/adcfgs.json";
    /**
     * 检测更新版本链接目录
     */
    String checkUpdate = "update/version.json";


}
