package org.velvivia.kernel.mp.base;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 对MybatisPlus提供的基础IService接口的扩展
 *
 * @param <T> 泛型Entity类型
 */
public interface BaseService<T> extends IService<T> {

    /**
     * 根据传入的主键列表逻辑删除对应的实体
     * @param ids 主键列表
     * @return 是否成功
     */
    boolean deleteLogic(@NotEmpty List<String> ids);

    /**
     * 根据传入的状态值更新对应实体的启用/停用状态
     * @param ids 主键列表
     * @param status 状态值
     * @return 是否成功
     */
    boolean changeStatus(@NotEmpty List<String> ids,Integer status);

}
