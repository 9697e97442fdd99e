/*
 * Declares lookups for classification tree records on top of the shared BaseDao operations: single
 * records by id or code, lists by code list or parent id, a parent-tree query, and a method that
 * clears the table.
 */
package com.lzx.base.utils.classify.dao;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.classify.bean.ClassifyTreeBean;

import java.util.List;

public interface ClassifyTreeDao extends BaseDao<ClassifyTreeBean> {

    //根据classifyId 查询
    ClassifyTreeBean queryClassifyTreeByClassifyId(Integer classifyId);
    //根据code 查询
    ClassifyTreeBean queryClassifyTreeByCode(String code);
    //根据code列表 查询
    List<ClassifyTreeBean> queryClassifyTreeByCodeList(List<String> code);
    //根据父ID 查询
    List<ClassifyTreeBean> queryClassifyTreeByParentId(Integer parentId);
    //查询父类树
    List<ClassifyTreeBean> queryParentClassifyTree();

    //清空所有数据
    void deleteAll();

}
