/*
 * Holds configuration entries in one mutable static list shared across the process.
 */
package com.brivarel.utils;

import com.brivarel.model.ConfigInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：缓存的配置文件
 */

public class ConfigCache {
    public static List<ConfigInfos> configList=new ArrayList<>();
}
