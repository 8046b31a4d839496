/*
 * Wraps the invoice endpoints of InvoiceApi so callers receive results through callbacks instead
 * of handling Rx streams themselves. Each method builds its request stream, composes it with
 * AccessTokenRefresher.create(), and subscribes a new ResultObserver that forwards the outcome to
 * the given callback; none of them returns a value.
 */
package xyz.norrenix.intbee.repository;

import xyz.norrenix.intbee.api.InvoiceApi;
import xyz.norrenix.intbee.data.Options;
import xyz.norrenix.intbee.data.PageData;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.InvoiceDetailEntity;
import xyz.norrenix.intbee.data.entity.InvoiceSimplifyEntity;
import xyz.norrenix.intbee.data.request.InvoiceSubmitReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.network.ResultObserver;
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher;

public class InvoiceService {
    InvoiceApi invoiceApi;
    {
        // Runs on every construction, so each InvoiceService holds its own InvoiceApi proxy
        // obtained from the shared ServiceFactory instance.
        invoiceApi = ServiceFactory.getInstance().create(InvoiceApi.class);
    }

    public void getInvoiceDetail(String invoiceId, ResultCallback<Result<InvoiceDetailEntity>> callBack){
        invoiceApi.getInvoiceInfo(invoiceId).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void listInvoices(int status, Options options, ResultCallback<Result<PageData<InvoiceSimplifyEntity>>> callBack){
        invoiceApi.getInvoices(status,options.getOptions()).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
    public void submitInvoice(InvoiceSubmitReq invoiceEntity, ResultCallback<Result<Object>> callBack){
        invoiceApi.submitInvoice(invoiceEntity).compose(AccessTokenRefresher.create()).subscribe(new ResultObserver<>(callBack));
    }
}
