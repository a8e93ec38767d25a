/*
 * Common id, audit, status and logical-delete fields inherited by generated entities and by the
 * test's Item.
 */
package org.velvivia.kernel.mp.base;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Parent entity: CodeGenerator's SUPER_ENTITY_COLUMNS
 */
@Data
public class BaseEntity implements Serializable {

    private String id;
    private Date createdAt;
    private String createdBy;
    private String createDept;
    private Date updatedAt;
    private String updatedBy;
    private Integer status;
    /**
     * The test expects this column to read 1 after deleteLogic.
     */
    private Integer isDeleted;

}
