package com.yo.appcustom.pk6559671011040560131;

/**
 * 就是用来触发DataBinding机制
 */
public class DataBindingTriggerClass {
}
