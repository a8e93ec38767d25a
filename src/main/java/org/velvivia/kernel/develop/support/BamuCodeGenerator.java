/*
 * Runs the MyBatis-Plus code generator once against the database whose driver, URL and credentials
 * come from the classpath bundle "code", writing sources under packageWebDir's src/main/java in
 * the package packageName. The Lombok setters fill the fields before run() is called. The strategy
 * maps underscored names to camel case, strips tablePrefix, applies the include and exclude lists,
 * and makes generated services extend BaseService and BaseServiceImpl. codeName, serviceName and
 * systemName reach the templates through the injection map.
 */
package org.velvivia.kernel.develop.support;

import com.baomidou.mybatisplus.generator.AutoGenerator;
import com.baomidou.mybatisplus.generator.InjectionConfig;
import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.baomidou.mybatisplus.generator.config.GlobalConfig;
import com.baomidou.mybatisplus.generator.config.PackageConfig;
import com.baomidou.mybatisplus.generator.config.StrategyConfig;
import com.baomidou.mybatisplus.generator.config.rules.NamingStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import lombok.Setter;

import org.velvivia.kernel.mp.base.BaseEntity;
import org.velvivia.kernel.mp.base.BaseService;
import org.velvivia.kernel.mp.base.BaseServiceImpl;

/**
 * Generates code with MyBatis-Plus's generator from the database in code.properties
 */
@Setter
public class BamuCodeGenerator {

    private String codeName;
    private String serviceName;
    private String systemName;
    private String packageName;
    private String packageWebDir;
    private String[] tablePrefix;
    private String[] includeTables;
    private String[] excludeTables;
    private Boolean hasSuperEntity;
    private String[] superEntityColumns;

    public void run() {
        // getBundle throws MissingResourceException when no "code" bundle is on the classpath, and
        // each getString throws the same when its key is absent.
        ResourceBundle code = ResourceBundle.getBundle("code");
        DataSourceConfig dataSource = new DataSourceConfig().setDriverName(code.getString("spring.datasource.driver-class-name"))
                .setUrl(code.getString("spring.datasource.url")).setUsername(code.getString("spring.datasource.username"))
                .setPassword(code.getString("spring.datasource.password"));
        StrategyConfig strategy = new StrategyConfig().setNaming(NamingStrategy.underline_to_camel).setTablePrefix(tablePrefix)
                .setInclude(includeTables).setExclude(excludeTables)
                .setSuperServiceClass(BaseService.class).setSuperServiceImplClass(BaseServiceImpl.class);
        // hasSuperEntity must be set before run(), because unboxing a null Boolean here throws
        // NullPointerException.
        if (hasSuperEntity) {
            // Generated entities then extend BaseEntity, and superEntityColumns are left out of
            // their own fields.
            strategy.setSuperEntityClass(BaseEntity.class).setSuperEntityColumns(superEntityColumns);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("codeName", codeName);
        map.put("serviceName", serviceName);
        map.put("systemName", systemName);
        // With packageWebDir "/tmp/web", sources are written under "/tmp/web/src/main/java".
        new AutoGenerator().setDataSource(dataSource).setStrategy(strategy)
                .setGlobalConfig(new GlobalConfig().setOutputDir(packageWebDir + "/src/main/java"))
                .setPackageInfo(new PackageConfig().setParent(packageName))
                .setCfg(new InjectionConfig() {
                    @Override
                    public void initMap() {
                        // The generator calls initMap while it runs, so the map captured from
                        // run() is what the templates see.
                        setMap(map);
                    }
                }).execute();
    }
}
