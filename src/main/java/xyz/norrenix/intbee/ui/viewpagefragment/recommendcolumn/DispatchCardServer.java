/*
 * Keeps a process-wide set of cards and refreshes it in one background pass. Sub cards from the
 * network fill subCardMap, and database rows from selectFilterBySpreadExpireTime fill cardMap;
 * assigned parent card ids are then fetched, their details loaded and written to the database.
 * Each stage starts the next from its Observer's onError or onComplete, so a failed request does
 * not stop the chain and only leaves its part empty. Results reach the listener through a Handler
 * created in requestCard. The status field keeps a second pass from starting while one runs, and
 * each branch that ends the chain sets it back to STOP.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.CardByCardIdReq;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.http.ApiClient;
import xyz.norrenix.intbee.http.services.CardService;
import xyz.norrenix.intbee.orm.dto.IntBeeCard;
import xyz.norrenix.intbee.orm.logic.IntBeeCardLogic;
import xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.interfac.OnRequestCardListener;
import xyz.norrenix.intbee.utils.DateUtils;

/**
 * 获取子卡、缓存卡片和分配的父卡数据，并通过监听分发给调用者
 */

public class DispatchCardServer {
    private static final String TAG = "DispatchCardServer";
    /**
     * Row limit used by delOverMaxSize: once the table holds at least 50 rows, it is cut down to
     * 50 minus the number of rows about to be inserted.
     */
    private static final int NUM = 50;
    /**
     * Message codes for NewHandle. The worker posts these instead of calling the listener
     * directly, so listener callbacks run on the handler's looper thread.
     */
    private static final int HANDLER_WHAT_DATA_FORM_CACHE = 16;
    private static final int HANDLER_WHAT_NEW_DATA_FORM_CACHE = 17;
    private static final int HANDLER_WHAT_NO_STORAGE_PERMISSION = 18;
    /**
     * Posted at the end of each pass. The handler then drops the shared IntBeeCardLogic if status
     * is STOP, and requestCard builds a new one next time.
     */
    private static final int HANDLER_WHAT_RELEASE_HANDLER = 19;
    /**
     * Minimum gap between share-count bumps in addShareNum: 2*60*60*1000 = 7,200,000 ms.
     */
    private static final int SHARE_NUM_TIME = 2*60*60*1000;

    //请求进行中时不重复启动线程，直接返回当前数据
    private static final int STATUS_START = 1001;
    private static final int STATUS_STOP = 1002;

    /**
     * 缓存中的卡片数据
     */
    private Map<Long, IntBeeCardEntity> cardMap = new ConcurrentHashMap<Long, IntBeeCardEntity>();
    /**
     * 请求得到的子卡数据
     */
    private Map<Long, IntBeeCardEntity> subCardMap = new ConcurrentHashMap<Long, IntBeeCardEntity>();
    /**
     * Single listener: each requestCard or setOnRequestCardListener call replaces it. Handler
     * messages read it only when processed, so a replacement receives the rest of a running pass.
     */
    private OnRequestCardListener onRequestCardListener;
    /**
     * Database helper for the background pass, created lazily in requestCard and cleared by the
     * handler after a stopped pass. The public helper methods build their own instead.
     */
    private IntBeeCardLogic logic;
    /**
     * Written by the worker thread and read by requestCard on the caller's thread, hence volatile.
     */
    private volatile int status = STATUS_STOP;
    /**
     * 是否读取的是缓存数据
     */
    private boolean isReadingCache = true;
    /**
     * Set when the database query in getDataFormCache throws. getCardIdForm then skips the network
     * steps and ends the pass with an empty result and a permission notice.
     */
    private boolean isNoStoragePermission = false;
    // 分发卡片数据的线程
    private Thread dispatchCardThread;
    private NewHandle handler;
    /**
     * 时间降序排列
     */
    private Comparator<IntBeeCardEntity> cardsComparator = new Comparator<IntBeeCardEntity>() {
        @Override
        public int compare(IntBeeCardEntity o1, IntBeeCardEntity o2) {
            if (o2.getUpdateTime()>o1.getUpdateTime()) {
                return 1;
            } else if (o1.getUpdateTime()==o2.getUpdateTime()){
                return 0;
            } else {
                return -1;
            }
        }
    };
    private CardService services;

    /**
     * Holder class: INSTANCE is built the first time getInstance touches it, and JVM class
     * initialisation makes that happen once.
     */
    private static class DispatchCardServerInstance {
        private static final DispatchCardServer INSTANCE = new DispatchCardServer();
    }

    /**
     * The CardService proxy is fetched once here and reused by every request in the chain.
     */
    private DispatchCardServer() {
        services = ApiClient.getInstance().getService(CardService.class);
    }
    public static DispatchCardServer getInstance() {
        return DispatchCardServerInstance.INSTANCE;
    }

    /**
     * Starts a pass if none is running; otherwise it answers at once with the current maps and
     * isReadingCache, which stays true until the running pass's cache-loaded message is handled.
     * The first call must come from a thread with a Looper, because the Handler is created on the
     * calling thread.
     */
    public void requestCard(OnRequestCardListener onRequestCardListener) {
        this.onRequestCardListener = onRequestCardListener;
        if (logic == null) {
            logic = new IntBeeCardLogic();
        }
        if (handler == null) {
            initHandler();
        }
        if (status == STATUS_STOP) {
            // START is set before the thread starts, so a call made right after this one already
            // sees a pass in progress.
            status = STATUS_START;
            dispatchCardThread = new DispatchCardThread();
            dispatchCardThread.start();
        } else {
            if (this.onRequestCardListener != null) {
                this.onRequestCardListener.onDataFormCache(subCardMap, cardMap, isReadingCache);
            }
        }
    }

    /**
     * 设置监听
     */
    public void setOnRequestCardListener(OnRequestCardListener onRequestCardListener) {
        this.onRequestCardListener = onRequestCardListener;
    }

    /**
     * 更新数据库中卡片的分享数
     */
    public boolean updateShareNum(long cardId, int shareNum) {
        // Uses a fresh IntBeeCardLogic, so it still works after the handler has released the
        // shared one. A RuntimeException from the database is printed and reported as false.
        IntBeeCardLogic logic = new IntBeeCardLogic();
        try {
            return logic.updateShareNum(cardId, shareNum);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询缓存数据库的数据
     */
    public IntBeeCard getDbData(long cardId) {
        IntBeeCard tCard = null;
        // An id of 0 counts as no card and returns null without a query; a database
        // RuntimeException also yields null.
        if (cardId == 0) {
            return tCard;
        }
        try {
            IntBeeCardLogic logic = new IntBeeCardLogic();
            tCard = logic.selectCard(cardId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return tCard;
    }

    /**
     * 删除卡片缓存
     */
    public boolean deleteCache(IntBeeCardEntity card) {
        boolean isDeleteOk = false;
        if (card == null) {
            return isDeleteOk;
        }
        isDeleteOk = deleteCache(card.getCardId());
        return isDeleteOk;
    }

    /**
     * 删除卡片缓存
     */
    public boolean deleteCache(long cardId) {
        // Removes the id from both in-memory maps first, so later deliveries omit it even if the
        // database delete fails. The return value reflects only the database result, and id 0
        // returns false with nothing touched.
        boolean isDeleteOk = false;
        if (cardId == 0) {
            return isDeleteOk;
        }
        IntBeeCardLogic logic = new IntBeeCardLogic();
        // 从map中删除
        if (subCardMap.containsKey(cardId)) {
            subCardMap.remove(cardId);
        }
        if (cardMap.containsKey(cardId)) {
            cardMap.remove(cardId);
        }
        try {
            // 从数据库中删除
            isDeleteOk = logic.deleteByCardId(cardId);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return isDeleteOk;
    }

    /**
     * 获取子卡数据map
     */
    public Map<Long, IntBeeCardEntity> getSubCardData() {
        // Returns the live map, not a copy. Each new pass clears and refills it, and holders of
        // this reference see those changes.
        return subCardMap;
    }

    /**
     * 获取普通卡数据map
     */
    public Map<Long, IntBeeCardEntity> getCardData() {
        // Same live-map behaviour as getSubCardData.
        return cardMap;
    }

    /**
     * 开始请求卡片数据的线程
     */
    private class DispatchCardThread extends Thread {
        @Override
        public void run() {
            // Resets the per-pass flags so values from an earlier pass do not carry over, then
            // enters the chain at its first stage.
            super.run();
            status = STATUS_START;
            isReadingCache = true;
            isNoStoragePermission = false;
            getSubCards();
        }
    }

    private void writeLog(String msg) {
        IntLog.infoLongTag(TAG, msg);
    }

    /**
     * Wraps a step result in a Message for NewHandle. rr is null for signal-only codes and a list
     * for HANDLER_WHAT_NEW_DATA_FORM_CACHE.
     */
    private void sendMsg(int what, List<IntBeeCardEntity> rr) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = rr;
        handler.sendMessage(msg);

    }

    private void initHandler() {
        handler = new NewHandle(this);
    }

    /**
     * Holds the server through a WeakReference, so queued messages do not keep it reachable;
     * messages arriving after it is gone are dropped.
     */
    private static class NewHandle extends Handler {
        WeakReference<DispatchCardServer> serverRef;

        public NewHandle(DispatchCardServer server) {
            serverRef = new WeakReference<>(server);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DispatchCardServer server = serverRef.get();
            if (server == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_WHAT_DATA_FORM_CACHE:
                    // Clearing the flag on the handler thread marks the point from which
                    // requestCard replies report cache loading as finished.
                    server.isReadingCache = false;
                    if (server.onRequestCardListener != null) {
                        server.onRequestCardListener.onDataFormCache(server.subCardMap, server.cardMap, false);
                    }
                    break;
                case HANDLER_WHAT_NO_STORAGE_PERMISSION:
                    if (server.onRequestCardListener != null) {
                        server.onRequestCardListener.onNoStoragePermission();
                    }
                    // 继续执行释放
                case HANDLER_WHAT_RELEASE_HANDLER:
                    // 当状态是停止，才释放
                    if (server.status == STATUS_STOP) {
                        // The chain uses logic from getDataFormCache onward, and requestCard
                        // recreates it before the next pass.
                        server.logic = null;
                    }
                    break;
                case HANDLER_WHAT_NEW_DATA_FORM_CACHE:
                    // This code is always posted with a list, which is empty rather than null on
                    // the no-data paths.
                    List<IntBeeCardEntity> r = (List<IntBeeCardEntity>) msg.obj;
                    if (server.onRequestCardListener != null) {
                        server.onRequestCardListener.onNewDataFormCache(r);
                    }
                    break;
            }
        }
    }

    /**
     * 子线程网络请求获取子卡数据
     */
    private void getSubCards() {
        /*
         * 清空集合
         */
        writeLog("开始子卡数据!");
        // Both maps are emptied at the start of every pass, so a listener reading them mid-pass
        // may see them partly filled.
        subCardMap.clear();
        cardMap.clear();
        // 请求参数
        Map<String, String> params = new HashMap<>();
        /**
         * 0-公开卡（默认）
         * 1-隐藏卡
         */
        params.put("card_status", "0");
        params.put("sortby", "update_time");
        // The next stage runs from both onError and onComplete. A failed sub-card request
        // therefore still leads to the database read, with subCardMap empty or partly filled.
        services.getSubCards(params).subscribe(new Observer<Result<SubCardResp>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Result<SubCardResp> subCardRespResult) {
                writeLog("获取子卡数据成功!");
                List<IntBeeCardEntity> cards = new ArrayList<>();
                cards = subCardRespResult.getData().getCards() != null ? subCardRespResult.getData().getCards():cards;
                for (IntBeeCardEntity card : cards) {
                    // Cards with id 0 are skipped; for a repeated id, the last card received
                    // stays.
                    if (card.getCardId()!=0) {
                        subCardMap.put(card.getCardId(), card);
                    }
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                writeLog("获取子卡数据失败onError():"+e.getMessage());
                // 获取缓存中的卡片数据
                getDataFormCache();
            }

            @Override
            public void onComplete() {
                writeLog("获取子卡数据完成!");
                // 获取缓存中的卡片数据
                getDataFormCache();
            }
        });
    }

    /**
     * 从数据库获取缓存的卡片数据
     */
    private void getDataFormCache() {
        writeLog("开始获取缓存的卡数据!");
        // Starts as an empty list, so a failed query leaves a non-null empty list for the loop and
        // for addShareNum.
        List<IntBeeCard> cards = new ArrayList<IntBeeCard>();
        try {
            cards = logic.selectFilterBySpreadExpireTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            isNoStoragePermission = true;
        }
        writeLog(new Gson().toJson(cards));
        if (cards.size()>0) {
            for (IntBeeCard card : cards) {
                /*
                 * 跳过已存在的卡片
                 */
                if (!containsDb(card.getCardId())) {
                    // An id already held as a sub card is not added again, so each id sits in at
                    // most one map. Among duplicate rows, the first one is kept.
                    cardMap.put(card.getCardId(), card.transform());
                }
            }
        }
        writeLog("获取缓存的卡数据完成!");
        // Posted before addShareNum changes any share counts in the database.
        sendMsg(HANDLER_WHAT_DATA_FORM_CACHE, null);
        // 修改分享卡的数量
        addShareNum(cards);
        getCardIdForm();
    }

    /**
     * 修改分享卡的数量
     */
    private void addShareNum(List<IntBeeCard> cards) {
        // An empty list, which includes a failed query, changes nothing and leaves the stored time
        // alone.
        if (cards.isEmpty()) {
            return;
        }
        long updateShareNumTimeCache = LocalCache.getDefault().getUpdateShareNumTime();
        long updateShareNumTime = System.currentTimeMillis();
        // With no stored time yet, this call only records the current time, so the first bumps
        // come at least two hours later.
        if (updateShareNumTimeCache==0) {
            LocalCache.getDefault().saveUpdateShareNumTime(updateShareNumTime);
            return;
        }
        // Example: if 9,000,000 ms have passed, that exceeds 7,200,000, so counts are bumped and
        // the stored time moves to now. After 5,000,000 ms nothing changes and the old time stays.
        if ((updateShareNumTime-updateShareNumTimeCache) > SHARE_NUM_TIME) {
            for (IntBeeCard card : cards) {
                // Below 200, a random 0 to 9 is added, so 150 becomes 150 to 159. The ternary
                // keeps the sum only when it is not negative; otherwise the count becomes the
                // random number alone.
                if (card.getSpreadNum() < 200) {
                    int shareNum = (int) (Math.random()*10);
                    writeLog("添加的分享数:"+shareNum);
                    shareNum = shareNum+card.getSpreadNum()>=0?shareNum+card.getSpreadNum():shareNum;
                    card.setSpreadNum(shareNum);
                    logic.update(card);
                } else {
                    // Counts from 201 to 210 get a random increment below (count-200)*5, so 204
                    // gets 0 to 19. Exactly 200, and anything above 210, is left unchanged.
                    if (card.getSpreadNum()>200&&card.getSpreadNum()<=210) {
                        int shareNum = (int) (Math.random()*((card.getSpreadNum()-200)*5));
                        writeLog("添加的分享数:"+shareNum);
                        card.setSpreadNum(card.getSpreadNum()+shareNum);
                        logic.update(card);
                    }
                }
            }
            LocalCache.getDefault().saveUpdateShareNumTime(updateShareNumTime);
        }
    }

    /**
     * 获取分配的父卡ID
     */
    private void getCardIdForm() {
        writeLog("开始获取分配的父卡ID数据!");
        // 无存储权限直接更新UI
        if (isNoStoragePermission) {
            writeLog("没有存储权限");
            // An empty list is still delivered as the final result. The permission notice and the
            // release follow in that order, since the handler processes them in sequence.
            sendMsg(HANDLER_WHAT_NEW_DATA_FORM_CACHE, new ArrayList<IntBeeCardEntity>());
            sendMsg(HANDLER_WHAT_NO_STORAGE_PERMISSION, null);
            sendMsg(HANDLER_WHAT_RELEASE_HANDLER, null);
            status = STATUS_STOP;
            return;
        }
        services.getCardIds().subscribe(
                new Observer<Result<List<String>>>() {
                    // Collects ids across onNext calls; both terminal callbacks hand on whatever
                    // was gathered.
                    List<Integer> cardIds = new ArrayList<>();
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Result<List<String>> listResult) {
                        writeLog("获取分配的父卡ID数据成功！");
                        if (listResult.getData() != null) {
                            for (String idStr : listResult.getData()) {
                                int cardId = 0;
                                try {
                                    // A string that does not parse leaves cardId at 0 and is
                                    // dropped below. Ids already in either map are skipped too.
                                    cardId = Integer.valueOf(idStr);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (cardId != 0 && !containsDb(cardId)) {
                                    cardIds.add(cardId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        writeLog("获取分配的父卡ID数据失败onError():"+e.getMessage());
                        getCardDetail(cardIds);
                    }

                    @Override
                    public void onComplete() {
                        writeLog("获取分配的父卡ID数据完成!");
                        getCardDetail(cardIds);
                    }
                }
        );
    }

    /**
     * Checks only this pass's in-memory maps, not the database table.
     */
    private boolean containsDb(long cardId) {
        if (subCardMap.containsKey(cardId) || cardMap.containsKey(cardId)) {
            return true;
        }
        return false;
    }

    /**
     * 获取父卡详情
     */
    private void getCardDetail(List<Integer> cardIds) {
        writeLog("开始获取父卡详情!");
        // With no ids no request is made; writeToCache(null) takes its empty path and ends the
        // pass.
        if (cardIds == null || cardIds.size() == 0) {
            writeLog("没有需要获取的父卡详情!");
            writeToCache(null);
            return;
        }
        CardByCardIdReq cardByCardIdReq = new CardByCardIdReq ();
        cardByCardIdReq.setCardIds(cardIds);
        cardByCardIdReq.setSortBy("update_time");
        cardByCardIdReq.setOrder("desc");
        services.getCardByCardId(cardByCardIdReq).subscribe(
                new Observer<Result<CardResp>>() {
                    // onNext replaces this list rather than appending to it, so only the last
                    // emission counts. On error, whatever it holds, possibly empty, is written.
                    List<IntBeeCardEntity > cardDetails = new ArrayList<>();
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Result<CardResp> cardRespResult) {
                        if (cardRespResult.getData().getCards() != null) {
                            cardDetails = cardRespResult.getData().getCards();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        writeLog("获取父卡详情失败onError():"+e.getMessage());
                        writeToCache(cardDetails);
                    }

                    @Override
                    public void onComplete() {
                        writeLog("获取父卡详情完成！");
                        writeToCache(cardDetails);
                    }
                }
        );
    }

    /**
     * 写卡片数据到数据库
     */
    private void writeToCache(List<IntBeeCardEntity> cardDetails) {
        writeLog("开始写父卡详情到数据库!");
        // A null or empty list ends the pass with an empty delivery, the release message and STOP.
        if (cardDetails == null || !(cardDetails.size() > 0)) {
            writeLog("写父卡详情到数据库完成!");
            sendMsg(HANDLER_WHAT_NEW_DATA_FORM_CACHE, new ArrayList<IntBeeCardEntity>());
            sendMsg(HANDLER_WHAT_RELEASE_HANDLER, null);
            status = STATUS_STOP;
            return;
        }
        // Makes room before inserting, sized by the number of cards about to be written.
        delOverMaxSize(cardDetails.size());
        List<IntBeeCard> cards = new ArrayList<>();
        for (IntBeeCardEntity card : cardDetails) {
            cards.add(new IntBeeCard(card));
        }
        if (cards.size()>0) {
            for (IntBeeCard card : cards) {
                try {
                    // Each inserted row gets the current time as its update time, overriding
                    // whatever the copy constructor set. The first insert that throws stops the
                    // remaining inserts, yet the full cardDetails list is still delivered.
                    card.setUpdateTime(System.currentTimeMillis());
                    logic.insertInto(card);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
        writeLog("写父卡详情到数据库完成!");
        // Both messages are posted before status becomes STOP, and the release handling reads
        // status only when it runs.
        sendMsg(HANDLER_WHAT_NEW_DATA_FORM_CACHE, cardDetails);
        sendMsg(HANDLER_WHAT_RELEASE_HANDLER, null);
        status = STATUS_STOP;
    }

    /**
     * 删除超出数据库数量的数据
     */
    private void delOverMaxSize(int count){
        List<IntBeeCard> cards;
        try {
            // If the query fails, trimming is skipped and the inserts still go ahead.
            cards = logic.selectAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        int size = cards.size();
        writeLog("数据库数据数目:"+size);
        // Example with size 55 and count 3: the first loop takes indexes 54 to 50 (5 rows) and the
        // second takes 49 to 47 (3 rows). That leaves 47, and the inserts bring it to 50. With
        // count above 50, the second loop runs down to index 0. Nothing is removed while the table
        // holds fewer than 50 rows, and removal starts from the end of selectAll's order.
        if (size>=NUM) {
            List<IntBeeCard> delCards = new ArrayList<>();
            for (int i=size-1; i>=NUM; i--) {
                delCards.add(cards.get(i));
            }
            for (int i=NUM-1; i>=Math.max(0, NUM-count); i--) {
                delCards.add(cards.get(i));
            }
            writeLog("删除超出数据库数量的数据!");
            if (delCards.size()>0) {
                for (IntBeeCard card : delCards) {
                    logic.delete(card);
                }
            }
        }
    }
}
