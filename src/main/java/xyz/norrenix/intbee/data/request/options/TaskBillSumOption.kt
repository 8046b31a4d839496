/*
 * Reuses BillSumOptions unchanged, so it sends only non-blank year and month.
 */
package xyz.norrenix.intbee.data.request.options

class TaskBillSumOption : BillSumOptions()
