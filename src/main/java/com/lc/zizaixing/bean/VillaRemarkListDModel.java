package com.lc.zizaixing.bean;

import com.lc.zizaixing.model.EvaluteListDTOmodel;

/**
 * A page of villa remarks.
 */
public class VillaRemarkListDModel extends EvaluteListDTOmodel {
}
