/*
 * Keeps code-generation settings in static fields, and when main runs it copies each one onto a
 * new BamuCodeGenerator and then calls run. Apart from the web directory path, the settings are
 * public and not final, so other code can change them before main reads them.
 */
package org.velvivia.kernel.develop;

import org.velvivia.kernel.develop.support.BamuCodeGenerator;

/**
 * 从数据源生成实体类
 */
public class CodeGenerator {

    /**
	   * 代码分包名称，如：综合用车、协同办公
	   */
    public static String CODE_NAME = "专业分包";

    /**
     * 应用名称
     */
    public static String SERVICE_NAME = "bamu-boot";

    /**
     * 包名
     */
    public static String PACKAGE_NAME = "org.velvivia.sync";

    /**
     * 系统名称
     */
    public static String SYSTEM_NAME = "vue";

    /**
     * web包所在路径
     */
    private static String PACKAGE_WEB_DIR = "/Users/developer/workspace/ycerp/ycerp-sync-server";

    /**
     * 需要去掉的表前缀
     */
    public static String[] TABLE_PREFIX = {"yc_cx"};

    /**
     * 需要包含的表名
     */
    public static String[] INCLUDE_TABLES = {
            "yc_cx_clcght_view",
            "yc_cx_clcght_clmx_view"
    };


    /**
     * 需要排除的表名
     */
    public static String[] EXCLUDE_TABLES = {};

    /**
     * 是否存在父类
     */
    public static Boolean HAS_SUPER_ENTITY = true;

    /**
     * 父类的字段
     */
    public static String[] SUPER_ENTITY_COLUMNS = {"id", "created_at", "created_by", "create_dept", "updated_at", "updated_by", "status", "is_deleted"};

    /**
     * Ignores its command-line arguments and takes every setting from this class's static fields.
     */
    public static void main(String[] args) {
        BamuCodeGenerator bamuCodeGenerator = new BamuCodeGenerator();
        bamuCodeGenerator.setCodeName(CODE_NAME);
        bamuCodeGenerator.setServiceName(SERVICE_NAME);
        bamuCodeGenerator.setSystemName(SYSTEM_NAME);
        bamuCodeGenerator.setPackageName(PACKAGE_NAME);
        bamuCodeGenerator.setPackageWebDir(PACKAGE_WEB_DIR);
        bamuCodeGenerator.setTablePrefix(TABLE_PREFIX);
        bamuCodeGenerator.setIncludeTables(INCLUDE_TABLES);
        bamuCodeGenerator.setExcludeTables(EXCLUDE_TABLES);
        // HAS_SUPER_ENTITY is a boxed Boolean, so if the field were set to null, null would reach
        // this setter.
        bamuCodeGenerator.setHasSuperEntity(HAS_SUPER_ENTITY);
        bamuCodeGenerator.setSuperEntityColumns(SUPER_ENTITY_COLUMNS);
        // Runs only after all ten setters above, so the generator starts with every setting in
        // place.
        bamuCodeGenerator.run();
    }

}
