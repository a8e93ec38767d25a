/*
 * Adds bulk logical delete and bulk status change to the standard MyBatis-Plus service for any
 * BaseEntity type.
 */
package org.velvivia.kernel.mp.base;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

/**
 * Implements BaseService for a module's services
 */
public class BaseServiceImpl<M extends BaseMapper<T>, T extends BaseEntity> extends ServiceImpl<M, T> implements BaseService<T> {

    @Override
    public boolean deleteLogic(List<String> ids) {
        // With the logic-delete field configured, this marks rows as deleted instead of removing
        // them, as the test checks.
        return removeByIds(ids);
    }

    @Override
    public boolean changeStatus(List<String> ids, Integer status) {
        // Sets the raw "status" column on every row whose "id" is in ids, and returns whether any
        // row was updated.
        return update(Wrappers.<T>update().set("status", status).in("id", ids));
    }

}
