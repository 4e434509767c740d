/*
 * Shows the detail page of one rental listing: initView prepares the lists and the fading title
 * bar, and initData asks the presenter to load the listing by house or apartment id plus room id.
 * showDetails stores the loaded RentDetails, fills the banner, address, tags, facilities,
 * countdown and recommendations, and then calls showRentalPrice for the price line and room list.
 * Click handlers and adapter callbacks read the stored details to open other screens. Tapping a
 * recommended listing or a sibling room starts a fresh instance of this activity with new intent
 * extras and finishes the current one. The extras passed this way are houseId, apartment_id,
 * room_id, Rental_price and pay_type.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.orhanobut.logger.Logger;
import com.brivarel.adapter.BannerViewHolder;
import com.brivarel.adapter.CommonalityTagAdapter;
import com.brivarel.adapter.RentDetrailsCommendList;
import com.brivarel.adapter.RentDetrailsTagAdapter;
import com.brivarel.adapter.RoomAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.CommonalityInfo;
import com.brivarel.model.RentDetails;
import com.brivarel.presenter.HouseInfoPresenter;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.CustomLinearLayout;
import com.brivarel.utils.GridDividerItemDecoration;
import com.brivarel.utils.MyRecyclerView;
import com.brivarel.utils.RecyclerViewDivider;
import com.brivarel.utils.ScrollLinearLayoutManager;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.ShareDialog;
import com.brivarel.utils.SpannableFoldTextView;
import com.brivarel.utils.TranslucentScrollView;

import java.util.ArrayList;

/**
 * The activity registers itself as the listener for the banner, the three tag or recommendation
 * adapters, the room adapter and the scroll view, so each callback below runs against the same
 * stored RentDetails.
 */
public class HouseInfoActivity extends BaseActivity<HouseInfoPresenter> implements com.bigkoo.convenientbanner.listener.OnItemClickListener,
        CommonalityTagAdapter.TagItemClickListener,
        RentDetrailsCommendList.CommendClickListener, RentDetrailsTagAdapter.TagClickListener, RoomAdapter.RoomClickListener, TranslucentScrollView.ScrollChangedListener {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.adderss)
    TextView adderss;
    @BindView(R.id.desc)
    SpannableFoldTextView desc;
    /**
     * Stays null until showDetails stores the loaded response through setRentDetails; every reader
     * below uses element 0 of its data list.
     */
    private RentDetails rentDetails;
    @BindView(R.id.room_list)
    MyRecyclerView room_list;
    @BindView(R.id.yt)
    TextView yt;
    @BindView(R.id.fg)
    TextView fg;
    @BindView(R.id.cx)
    TextView cx;
    @BindView(R.id.gridview)
    MyRecyclerView gridview;
    @BindView(R.id.desc_rl)
    RelativeLayout desc_rl;
    @BindView(R.id.commonality_tag)
    MyRecyclerView commonality_tag;
    @BindView(R.id.recommend_room_list)
    MyRecyclerView recommend_room_list;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.mony)
    TextView mony;
    @BindView(R.id.area_room_foot_orientation_tv)
    TextView area_room_foot_orientation_tv;
    @BindView(R.id.ewm_house_tv)
    TextView ewm_house_tv;
    @BindView(R.id.room_info_ll)
    LinearLayout room_info_ll;
    @BindView(R.id.recommend_info_ll)
    LinearLayout recommend_info_ll;
    @BindView(R.id.ll_list_commonality)
    LinearLayout ll_list_commonality;
    @BindView(R.id.rl_list_ss)
    LinearLayout rl_list_ss;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.count_down)
    TextView count_down;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.scrollview)
    TranslucentScrollView scrollView;
    @BindView(R.id.pay_type_tv)
    TextView pay_type_tv;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Set to 300 and 60 in initView; onScrollChanged fades the title over the 240 pixels between
     * them.
     */
    private float scrollThreshold;
    private float titleBarHeight;
    /**
     * Holds the merged facility items built in showDetails; onTagItemClick passes it whole to the
     * tag screen.
     */
    private ArrayList<CommonalityInfo> commonalityList;
    /**
     * Created only when the renovation countdown is shown, so it can be null; onDestroy cancels
     * it.
     */
    private CountDownTimer countDownTimer;
    private RentDetrailsCommendList recommendAdapter;
    private ArrayList<String> imageUrls;
    /**
     * Keeps its initial value until showRentalPrice sees a rental type of 1 or 0 and overwrites it
     * with that value.
     */
    private int  rentalType = 0x111111;
    public void setRentalType(int rentalType) {
        this.rentalType = rentalType;
    }
    /**
     * One handler serves the four views bound here. Butter Knife attaches it while binding, which
     * happens before showDetails changes the share button's clickable state.
     */
    @OnClick({R.id.btn_back, R.id.ewm_house_tv,R.id.kefu,R.id.pay_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_type_tv:
                Intent payWayIntent=new Intent(getContext(),RentDetailsPayWayActivity.class);
                payWayIntent.putExtra("pay_way",getRentDetails());
                startActivity(payWayIntent);
                break;
            case R.id.kefu:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // has to press call.
                Intent intent =new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "000-00000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ewm_house_tv:
                // Builds a small JSON object by hand. For example, houseId "12", room_id "5" and
                // recommend code "AB" give {"id":"12","roomId":"5","recommendCode":"AB"}. The id
                // follows the same houseId-then-apartment_id choice as initData.
                StringBuffer shareFormat = new StringBuffer("{");
                if (getIntent().getStringExtra("houseId")!=null){
                    shareFormat.append("\"id\":").append("\""+getIntent().getStringExtra("houseId")+"\"");
                }else {
                    shareFormat.append("\"id\":").append("\""+getIntent().getStringExtra("apartment_id")+"\"");
                }

                shareFormat.append(",\"roomId\":").append("\""+getIntent().getStringExtra("room_id")+"\"");
                // Reads the recommend code from the current login session, so this branch expects
                // a logged-in user.
                shareFormat.append(",\"recommendCode\":").append("\""+SessionManager.getInstance().getLoginInfo().getUser().getRecommend_code()+"\"");
                shareFormat.append("}");
                Logger.d(shareFormat.toString());
                new ShareDialog(getContext(),shareFormat.toString(),3).showDialog();
                break;
        }
    }
    public RentDetails getRentDetails(){
        return rentDetails;
    }
    public void setRentDetails(RentDetails rentDetails) {
        this.rentDetails = rentDetails;
    }
    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter();
    }
    @Override
    protected void initData() {
        // houseId is set when the screen is opened from a recommended listing, and apartment_id
        // when it is opened from the room list. room_id is sent in both cases.
        if (getIntent().getStringExtra("houseId")!=null){
            presenter.loadHouseInfo(getIntent().getStringExtra("houseId"),getIntent().getStringExtra("room_id"));
        }else {
            presenter.loadHouseInfo(getIntent().getStringExtra("apartment_id"),getIntent().getStringExtra("room_id"));
        }
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        // The title bar starts fully transparent. Its colours only change once onScrollChanged
        // runs.
        title.setBackgroundColor(Color.argb(0, 255, 255, 255));
        title_tv.setTextColor(Color.argb(0, 0, 0, 0));
        scrollView.setOnScrollChangedListener(this);
        // Posted so that it runs after the first layout pass, when the scroll view has a height.
        // Scrolling to 1 and then back to the top produces a scroll change that brings the title
        // colours in line with the top position.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                Logger.d(scrollView.getHeight());
                scrollView.scrollTo(0, 1);
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        scrollThreshold = 300;
        titleBarHeight = 60;
        // The room list's own scrolling is turned off, so the page moves as a whole through the
        // outer scroll view.
        CustomLinearLayout roomLayoutManager=new CustomLinearLayout(getContext(),LinearLayoutManager.VERTICAL,false);
        roomLayoutManager.setScrollEnabled(false);
        room_list.addItemDecoration(new RecyclerViewDivider(HouseInfoActivity.this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.baise)));
        room_list.setLayoutManager(roomLayoutManager);
        // The room tag and facility grids also have scrolling switched off through
        // ScrollLinearLayoutManager.setCanScroll(false).
        ScrollLinearLayoutManager tagLayoutManager=new ScrollLinearLayoutManager(getContext(),5);
        tagLayoutManager.setCanScroll(false);
        gridview.setLayoutManager(tagLayoutManager);
        ScrollLinearLayoutManager commonalityLayoutManager=new ScrollLinearLayoutManager(getContext(),5);
        commonalityLayoutManager.setCanScroll(false);
        commonality_tag.setLayoutManager(commonalityLayoutManager);
        // Recommended listings scroll sideways, unlike the other lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recommend_room_list.addItemDecoration(new GridDividerItemDecoration(31, getResources().getColor(R.color.baise)));
        recommend_room_list.setLayoutManager(linearLayoutManager);
    }
    @Override
    protected void initListener() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.houseinfo_layout;
    }
    /**
     * Returns the activity itself, so adapters, dialogs and intents all receive an Activity
     * context.
     */
    public Context getContext() {
        return this;
    }
    /**
     * Fills the whole screen from a response. It must run before any click handler or
     * showRentalPrice reads getRentDetails(), since those reach into the stored details without
     * null checks.
     */
    public void showDetails(RentDetails rentDetails){
        setRentDetails(rentDetails);
        //加载图片
        ArrayList<String> bannerurls=new ArrayList<>();
        imageUrls = new ArrayList<>();
        // The image list must be non-null. An empty list still gives the banner one page, using an
        // empty URL.
        if (rentDetails.getData().get(0).getImages().size()>0){
            for (int a=0;a<rentDetails.getData().get(0).getImages().size();a++) {
                // The banner loads each URL with the "_large" suffix added, while imageUrls keeps
                // the same URLs without the suffix.
                bannerurls.add(rentDetails.getData().get(0).getImages().get(a)+"_large");
                imageUrls.add(rentDetails.getData().get(0).getImages().get(a));
            }
        }else {
            // A single empty entry keeps the banner from having zero pages.
            bannerurls.add("");
        }
        banner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerViewHolder();
            }
        }, bannerurls);
        banner.setPageIndicator(new int[]{R.drawable.shape_item_index_white, R.drawable.shape_item_index_red});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The banner flips to the next page every 5000 ms.
        banner.startTurning(5000L);
        banner.setOnItemClickListener(this);
        //地址
        adderss.setText((rentDetails.getData().get(0).getDistrict().getName())+rentDetails.getData().get(0).getAddress());
        //户型、面积、装修风格、楼层
        area_room_foot_orientation_tv.setText(rentDetails.getData().get(0).getRoom()+"室"+rentDetails.getData().get(0).getHall()+"厅"+"/"+rentDetails.getData().get(0).getArea()+"㎡"+"/"+rentDetails.getData().get(0).getDecoration_style().getName()+"/"+rentDetails.getData().get(0).getCurrent_floor()+"层");
        // The room tag grid row appears only when there is at least one room tag. Its adapter
        // reports "more" taps to onMoreClick.
        if (rentDetails.getData().get(0).getRoom_tag().size()>0){
            rl_list_ss.setVisibility(View.VISIBLE);
            RentDetrailsTagAdapter  rentDetrailsTagAdapter=new RentDetrailsTagAdapter(getContext(),rentDetails.getData().get(0).getRoom_tag(),null);
            rentDetrailsTagAdapter.setOnItemClickListener(this);
            gridview.setAdapter(rentDetrailsTagAdapter);
        }else {
            rl_list_ss.setVisibility(View.GONE);
        }
        //房间描述
        if (AppUtils.isEmpty(rentDetails.getData().get(0).getDesc())){
            // A null or empty description, as judged by AppUtils.isEmpty, hides the whole
            // description block.
            desc_rl.setVisibility(View.GONE);
        }else {
            desc_rl.setVisibility(View.VISIBLE);
            desc.setText(rentDetails.getData().get(0).getDesc());
        }
        //房间标签
        if (rentDetails.getData().get(0).getTag().size()>0){
            // Only the first three tags are shown, in the order cx, fg, yt.
            if (rentDetails.getData().get(0).getTag().size()==1){
                cx.setText(rentDetails.getData().get(0).getTag().get(0).getName());
            }else if (rentDetails.getData().get(0).getTag().size()==2){
                // With exactly two tags, yt is not touched and keeps whatever text the layout gave
                // it.
                fg.setText(rentDetails.getData().get(0).getTag().get(1).getName());
                cx.setText(rentDetails.getData().get(0).getTag().get(0).getName());
            }else if (rentDetails.getData().get(0).getTag().size()>=3){
                fg.setText(rentDetails.getData().get(0).getTag().get(1).getName());
                cx.setText(rentDetails.getData().get(0).getTag().get(0).getName());
                yt.setText(rentDetails.getData().get(0).getTag().get(2).getName());
            }
        }else {
            // The tag row is hidden only when the list is empty. With one or two tags, the unused
            // text views stay visible.
            rl_tag.setVisibility(View.GONE);
        }

        // Must come after setRentDetails above, because showRentalPrice reads the details through
        // getRentDetails().
        showRentalPrice();
        // The countdown only appears when the status value is 3 and a renovation start time and a
        // positive day count are both present. onDestroy cancels the timer.
        if (rentDetails.getData().get(0).getStatus().getValue()==3){
            if (!AppUtils.isEmpty(rentDetails.getData().get(0).getRenovation_start_time())){
                if (rentDetails.getData().get(0).getRenovation_day()>0){
                    count_down.setVisibility(View.VISIBLE);
                    // The remaining seconds are cast to long before being multiplied by 1000, so
                    // the product is computed in long arithmetic. The timer ticks once per second.
                    countDownTimer=new CountDownTimer((long)(AppUtils.getRemainingSeconds(rentDetails.getData().get(0).getRenovation_start_time(),rentDetails.getData().get(0).getRenovation_day()))*1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int d,h,m,s;
                            // Splits the remaining time into days, hours, minutes and seconds. For
                            // example, 90061000 ms gives 90061 s, which is 1 day (86400 s),
                            // leaving 3661 s, which is 1 hour, 1 minute and 1 second.
                            int secondTime = (int)(millisUntilFinished / 1000);// 秒
                            d=secondTime / (60 * 60 * 24);
                            h=(secondTime-d*(60 * 60 * 24)) / (60 * 60);
                            m=(secondTime - d*(60 * 60 * 24) - h*(60 * 60)) / 60;
                            s =secondTime - d*(60 * 60 * 24) - h*(60 * 60) - m * 60;
                            count_down.setText("倒计时:"+d+"天"+h+"时"+m+"分"+s+"秒后可入住");
                        }
                        @Override
                        public void onFinish() {
                            // When time runs out, the countdown text is hidden rather than left at
                            // zero.
                            count_down.setVisibility(View.GONE);
                        }
                    }.start();
                }
            }
        }
        // Five facility lists are merged into one in a fixed order: bathroom, electrics,
        // facilities, kitchen, then requirements. Each entry keeps only its name and id.
        commonalityList = new ArrayList<>();
        for (int a=0;a<getRentDetails().getData().get(0).getBathroom_utils().size();a++){
            commonalityList.add(new CommonalityInfo(getRentDetails().getData().get(0).getBathroom_utils().get(a).getName(),getRentDetails().getData().get(0).getBathroom_utils().get(a).getId()));
        }
        for (int a=0;a<getRentDetails().getData().get(0).getElectrics().size();a++){
            commonalityList.add(new CommonalityInfo(getRentDetails().getData().get(0).getElectrics().get(a).getName(),getRentDetails().getData().get(0).getElectrics().get(a).getId()));
        }
        for (int a=0;a<getRentDetails().getData().get(0).getFacilities().size();a++){
            commonalityList.add(new CommonalityInfo(getRentDetails().getData().get(0).getFacilities().get(a).getName(),getRentDetails().getData().get(0).getFacilities().get(a).getId()));
        }
        for (int a=0;a<getRentDetails().getData().get(0).getKitchen_utils().size();a++){
            commonalityList.add(new CommonalityInfo(getRentDetails().getData().get(0).getKitchen_utils().get(a).getName(),getRentDetails().getData().get(0).getKitchen_utils().get(a).getId()));
        }
        for (int a=0;a<getRentDetails().getData().get(0).getRequires().size();a++){
            commonalityList.add(new CommonalityInfo(getRentDetails().getData().get(0).getRequires().get(a).getName(),getRentDetails().getData().get(0).getRequires().get(a).getId()));
        }
        // True exactly when the merged list is non-empty. Each of the five source lists must be
        // non-null.
        if (getRentDetails().getData().get(0).getBathroom_utils().size()>0||getRentDetails().getData().get(0).getElectrics().size()>0||getRentDetails().getData().get(0).getFacilities().size()>0||getRentDetails().getData().get(0).getKitchen_utils().size()>0||getRentDetails().getData().get(0).getRequires().size()>0){
            ll_list_commonality.setVisibility(View.VISIBLE);
            CommonalityTagAdapter commonalityTagAdapter=new CommonalityTagAdapter(getContext(),commonalityList,null);
            commonalityTagAdapter.setOnItemClickListener(this);
            commonality_tag.setAdapter(commonalityTagAdapter);
        }else {
            ll_list_commonality.setVisibility(View.GONE);
        }
        // A missing or empty recommendation list both hide the recommendations section.
        if (getRentDetails().getData().get(0).getCommend_lists()!=null){
            if (getRentDetails().getData().get(0).getCommend_lists().size()>0){
                recommend_info_ll.setVisibility(View.VISIBLE);
                recommendAdapter=new RentDetrailsCommendList(getContext(),getRentDetails().getData().get(0).getCommend_lists());
                recommend_room_list.setAdapter(recommendAdapter);
                recommendAdapter.setCommendOnItemClickListener(this);
            }else {
                recommend_info_ll.setVisibility(View.GONE);
            }
        }else {
            recommend_info_ll.setVisibility(View.GONE);
        }
        //是否允许分享
        if (getRentDetails().getData().get(0).getStatus().getValue()==4){
            // Status value 4 switches the share button to the alternate background and makes it
            // unclickable. This overrides the clickable flag that Butter Knife set when it
            // attached onClick.
            ewm_house_tv.setBackgroundResource(R.drawable.btn_shapq);
            ewm_house_tv.setClickable(false);
        }else {
            ewm_house_tv.setBackgroundResource(R.drawable.btn_shap);
            ewm_house_tv.setClickable(true);
        }
    }
    /**
     * Sets the price line, the type badge and the title, then decides whether the room list is
     * shown. It is called from showDetails once the details are stored.
     */
    public void showRentalPrice() {
        String Rental_price;
        // A price passed in the intent, as onRoomDetailClick does, takes priority over the price
        // in the loaded details.
        if (getIntent().getStringExtra("Rental_price")!=null){
            Rental_price = getIntent().getStringExtra("Rental_price");
        }else {
            Rental_price = getRentDetails().getData().get(0).getRental_price();
        }
        // A type value of 1 shows the typeone badge. Every other value shows typethree.
        if (getRentDetails().getData().get(0).getType().getValue()==1){
            iv_type.setImageDrawable(getResources().getDrawable(R.mipmap.typeone));
        }else {
            iv_type.setImageDrawable(getResources().getDrawable(R.mipmap.typethree));
        }
        title_name.setText(getRentDetails().getData().get(0).getTitle());

        // The price string must parse as a number. Zero or a negative value takes the "no quote
        // yet" branch.
        if (Double.parseDouble(Rental_price) > 0.f) {
            mony.setText(Rental_price + "元");
            money_tv.setVisibility(View.VISIBLE);
            money_tv.setText("￥");
            tv_day.setVisibility(View.VISIBLE);
            // Rental type 1 is priced per month with a payment-period suffix. Rental type 0 is
            // priced per day. Other values leave tv_day with its current text.
            if (getRentDetails().getData().get(0).getRental_type().getValue()==1){
                pay_type_tv.setVisibility(View.VISIBLE);
                setRentalType(1);
                String pay_type;
                if (getIntent().getStringExtra("pay_type")!=null){
                    pay_type = getIntent().getStringExtra("pay_type");
                }else {
                    pay_type = getRentDetails().getData().get(0).getPay_type();
                }
                // Pay type codes map as follows: "1" is monthly, "2" quarterly, "3" half-yearly
                // and "4" yearly payment. For example, price "2500" with pay type "2" shows
                // "2500元" and "/月(季付)". Any other code leaves tv_day unchanged. The intent's
                // pay_type wins over the one in the details.
                if (pay_type.equals("1")){
                    tv_day.setText("/月(月付)");
                }
                if (pay_type.equals("2")){
                    tv_day.setText("/月(季付)");
                }
                if (pay_type.equals("3")){
                    tv_day.setText("/月(半年付)");
                }
                if (pay_type.equals("4")){
                    tv_day.setText("/月(年付)");
                }
            }else if (getRentDetails().getData().get(0).getRental_type().getValue()==0){
                // Daily rentals hide the payment-period button and show a per-day suffix.
                setRentalType(0);
                pay_type_tv.setVisibility(View.GONE);
                tv_day.setText("/天");
            }
        } else {
            // With no positive price, the currency sign, suffix and payment button are hidden and
            // a "no quote yet" text is shown instead.
            pay_type_tv.setVisibility(View.GONE);
            mony.setText("暂无报价");
            money_tv.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        }
        // The sibling-room list appears only for monthly rentals that have at least one room.
        // RoomAdapter is given the current room_id.
        if (getRentDetails().getData().get(0).getRental_type().getValue()==1){
            if (getRentDetails().getData().get(0).getRoom_list().size()>0){
                room_info_ll.setVisibility(View.VISIBLE);
                RoomAdapter roomAdapter=new RoomAdapter(getContext(),getRentDetails(),getIntent().getStringExtra("room_id"));
                roomAdapter.setOnClickListener(this);
                room_list.setAdapter(roomAdapter);
            }else {
                room_info_ll.setVisibility(View.GONE);
            }
        }else {
            room_info_ll.setVisibility(View.GONE);
        }
    }
    @Override
    public void onTagItemClick(View view, int position) {
        // Opens the tag screen with the full merged facility list. The tapped position is not
        // used.
        Intent intent=new Intent(getContext(),RentDetrailsTagActivity.class);
        intent.putExtra("tag_commonality",commonalityList);
        startActivity(intent);
    }
    @Override
    public void onItemClick(View view, int position) {
        // Opens the recommended listing through the houseId path of initData. Both ids are turned
        // into strings by concatenating with "".
        Intent intent=new Intent(getContext(),HouseInfoActivity.class);
        intent.putExtra("houseId",""+getRentDetails().getData().get(0).getCommend_lists().get(position).getId());
        intent.putExtra("room_id",""+getRentDetails().getData().get(0).getCommend_lists().get(position).getRoom_id());
        startActivity(intent);
        // finish() makes the new instance replace this screen instead of stacking on top of it.
        finish();
    }
    @Override
    public void onItemClick(int i) {

    }
    @Override
    public void onMoreClick(View view, int position) {
        Intent intent=new Intent(getContext(),RentDetrailsTagActivity.class);
        // Sends the whole RentDetails object, not just the tapped tag.
        intent.putExtra("tag_list",getRentDetails());
        startActivity(intent);
    }
    @Override
    public void onRoomDetailClick(int position) {
        Intent intent=new Intent(getContext(),HouseInfoActivity.class);
        // Opens a sibling room through the apartment_id path of initData.
        intent.putExtra("apartment_id",""+getRentDetails().getData().get(0).getRoom_list().get(position).getApartment_id());
        intent.putExtra("room_id",""+getRentDetails().getData().get(0).getRoom_list().get(position).getId());
        // The new instance's showRentalPrice reads Rental_price and pay_type back, in place of the
        // values in its own loaded details.
        intent.putExtra("Rental_price",""+getRentDetails().getData().get(0).getRoom_list().get(position).getPrice());
        intent.putExtra("status_name",getRentDetails().getData().get(0).getRoom_list().get(position).getStatus_name());
        intent.putExtra("House_name",getRentDetails().getData().get(0).getRoom_list().get(position).getName());
        intent.putExtra("pay_type",getRentDetails().getData().get(0).getRoom_list().get(position).getPay_type());
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        // Cancelling first stops further ticks from writing to count_down after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    @Override
    public void onScrollChanged(ScrollView v, int l, int t, int oldl, int oldt) {
        //t就是y轴滚动的距离
        float scrollY = v.getScrollY();
        // alpha rises linearly from 0 at the top to 1 after 240 pixels and stays at 1 beyond that.
        // For example, scrollY 120 gives 1 - 120/240 = 0.5.
        float alpha = 1 - Math.max((scrollThreshold - titleBarHeight - scrollY) / (scrollThreshold - titleBarHeight), 0f);
        // At alpha 0.5, the background becomes black at 77 of 255 and the title text white at 127
        // of 255. The background never goes past 154, so it stays partly see-through.
        title.setBackgroundColor(Color.argb((int) (154 * alpha), 0, 0, 0));
        title_tv.setTextColor(Color.argb((int) (255 * alpha), 255, 255, 255));
    }

}
