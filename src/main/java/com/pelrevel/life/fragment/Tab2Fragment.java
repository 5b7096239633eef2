/*
 * Shows a two-column grid of videos from a fixed in-code list, and plays the tapped one from
 * fragmentAdClose rather than on the tap itself. init builds the adapter and grid, then fills it
 * through loadData. A tap stores its position in clickPosition and calls the inherited
 * showVideoAd. The inherited hook fragmentAdClose later reads that stored position to pick the
 * item, and passes its title and URL to SimplePlayer. The RecyclerView field is filled by
 * Tab2Fragment_ViewBinding.
 */
package com.pelrevel.life.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrevel.life.R;
import com.pelrevel.life.activty.SimplePlayer;
import com.pelrevel.life.ad.AdFragment;
import com.pelrevel.life.adapter.Tab2Adapter;
import com.pelrevel.life.decoration.GridSpaceItemDecoration;
import com.pelrevel.life.entity.VideoInfo;
import com.pelrevel.life.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends AdFragment {

    /**
     * Filled by the Tab2Fragment_ViewBinding constructor, so it is null until that binder has run
     * and again after unbind.
     */
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created in init and read both by loadData and by fragmentAdClose, so neither may run before
     * init.
     */
    private Tab2Adapter adapter;

    /**
     * Position of the most recent tap, kept between the click and the later fragmentAdClose call.
     * Each new tap overwrites it, and it starts at 0.
     */
    private int clickPosition;

    /**
     * The layout must contain a RecyclerView with id list, because the binder looks it up as a
     * required view and fails without it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * The order matters here. The adapter must exist before the click listener is set and before
     * loadData writes into it, and calling loadData earlier would hit a null adapter.
     */
    @Override
    protected void init() {
        super.init();
        adapter = new Tab2Adapter();
        // The lambda's adapter parameter shadows the field of the same name inside this block.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is saved before the ad is requested because playback happens later in
            // fragmentAdClose, which receives no position of its own. For example, tapping the
            // top-right cell stores 1.
            clickPosition = position;
            showVideoAd();
        });
        // Two columns: positions 0 and 1 fill the first row, 2 and 3 the second, and so on down
        // the 16 entries.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The first argument repeats the span count of 2 used by the layout manager above. Both
        // gaps are the value Utils.dip2px returns for 16 in the current activity.
        list.addItemDecoration(new GridSpaceItemDecoration(2, Utils.dip2px(getActivity(), 16), Utils.dip2px(getActivity(), 16)));
        list.setAdapter(adapter);
        loadData();
    }

    /**
     * Builds the whole catalogue in memory with no loading step, so the data is in place as soon
     * as init returns. Each VideoInfo is built from three strings, and the list holds 16 entries
     * in insertion order.
     */
    private void loadData() {
        // This local list shadows the RecyclerView field of the same name, so every list reference
        // in this method means the ArrayList.
        List<VideoInfo> list = new ArrayList<>();
        // This entry becomes position 0. List order is grid order, so inserting or reordering
        // entries changes which video a given cell plays.
        list.add(new VideoInfo("人均一千五，澳门三天两夜游，攻略来了", "https://vd3.bdstatic.com/mda-mmehvki6nehsg874/sc/cae_h264/1639594469938562934/mda-mmehvki6nehsg874.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135667-0-0-0406c83d675db39a51ac9d4a38467498&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1467759085&vid=5951950641802334341&abtest=100815_1-3000220_2&klogid=1467759085", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4267266871%2C3049706155%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=dd6a1547e003c39dd578792f082cd507"));
        list.add(new VideoInfo("我们来乌镇了，蒙蒙细雨中，感受了烟雨江南！", "https://vd2.bdstatic.com/mda-mh7kicbn0bpey2pw/sc/cae_h264_nowatermark/1628433584082800647/mda-mh7kicbn0bpey2pw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135834-0-0-d62834e1eb72b02f0cec077909b82a0b&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1634711940&vid=11035613647680050750&abtest=100815_1-3000220_2&klogid=1634711940", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3164768836%2C3556277759%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5bbe1f79fc54a6d1d47f40339e794387"));
        list.add(new VideoInfo("美丽的湘西，山水之间美景尽收眼底，是你不容错过的邂逅", "https://vd2.bdstatic.com/mda-mfkn0m2rs5frx0im/720p/h264/1624289642220189146/mda-mfkn0m2rs5frx0im.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135881-0-0-46e43e734d6ee3afd2e1a756d980a392&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1681153496&vid=10680160744260946993&abtest=100815_1-3000220_2&klogid=1681153496", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F1f2d2bc84cfbdab2fb34f2510bba83cd.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=031b92fef8b7240abb932232e131d708"));
        list.add(new VideoInfo("自驾游指环王取景地霍比屯，梦回“中土世界”领略整个夏尔的魅力！", "https://vd2.bdstatic.com/mda-mewdzhjjsg37ye5b/sc/cae_h264_nowatermark/1622455500842231928/mda-mewdzhjjsg37ye5b.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135912-0-0-b1e5f1df209c1d3a7b7f1f0236e80d1b&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1712065609&vid=5957588787322071689&abtest=100815_1-3000220_2&klogid=1712065609", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F8e09ab200e88267663e948e74846742d.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b4a6eb09616e2cea6c68746dbbd9869e"));
        list.add(new VideoInfo("旅行不是你的终极目的", "https://vd4.bdstatic.com/mda-mf226upr4zq9m900/sc/cae_h264_nowatermark/1622684682665206664/mda-mf226upr4zq9m900.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135933-0-0-9f0565e0a80ff7894500c9e3a825156e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1733618477&vid=8973469642120805478&abtest=100815_1-3000220_2&klogid=1733618477", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fbcaf00fad9b6031343d8e1e8359ef0bb.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=5e7d4260ded23b6de8207a5dfca83fa9"));
        list.add(new VideoInfo("青海甘肃大环线", "https://vd3.bdstatic.com/mda-mer48yc356prnr22/sc/cae_h264/1621999496083382633/mda-mer48yc356prnr22.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135962-0-0-db41428a9b68994906cdc9c44502ed21&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1761979187&vid=9716025699012274111&abtest=100815_1-3000220_2&klogid=1761979187", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F12f01646e9bebe42e14043ff70e52d66.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=4ec7efffd12e682eb7380ba46a0cbb6a"));
        list.add(new VideoInfo("醉在云海中 一场说走就走的旅行 武功山徒步穿越", "https://vd4.bdstatic.com/mda-kkkx8gdie78myjm2/sc/cae_h264_nowatermark/1606013147/mda-kkkx8gdie78myjm2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646135994-0-0-0f169977064238c7aaf1b6e1332598c6&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1794098683&vid=1204258792050349345&abtest=100815_1-3000220_2&klogid=1794098683", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fbee6e098763032ddc5fd434ae90eb99f.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=b566a0652253ba72d4591d81647cc78e"));
        list.add(new VideoInfo("中国版66号公路", "https://vd4.bdstatic.com/mda-mmgg5ifxy5q48hvj/480p/h264/1639740294593445041/mda-mmgg5ifxy5q48hvj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136021-0-0-1b36a1466bb0f4b5f043c35df37f4819&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1820970484&vid=17730710100193029652&abtest=100815_1-3000220_2&klogid=1820970484", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3498635956%2C1450034893%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=79626b3d80c6d7bd7769d72113a57538"));
        list.add(new VideoInfo("贵州五天四夜人均超全旅游攻略", "https://vd2.bdstatic.com/mda-nacs6jbr3hps0uqf/hd/cae_h264_delogo/1642098726055208029/mda-nacs6jbr3hps0uqf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136043-0-0-f23ecbfdc7337470b03b4630b6529658&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1843595723&vid=7300830146514191799&abtest=100815_1-3000220_2&klogid=1843595723", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1066422460%2C2895181354%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6acbadaf710fa1b70318f12017ecf765"));
        list.add(new VideoInfo("原来“女儿国”真实存在，专家发现神秘城址，延续至今盛产美女！", "https://vd4.bdstatic.com/mda-igsns4agjghyqq5h/sc/mda-igsns4agjghyqq5h.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136070-0-0-996220809a96037a3abb99612fe8d991&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1870754950&vid=1789154370507149092&abtest=100815_1-3000220_2&klogid=1870754950", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ff4aa5a8569a38f0603dd287b7c4e5ba3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=11bc9ef7c9b2f926f317effe031b1de4"));
        list.add(new VideoInfo("广州旅游攻略，超级详细出片的0元打卡地", "https://vd4.bdstatic.com/mda-mhu3mn68ekrh2sac/sc/cae_h264_nowatermark/1630204988218752596/mda-mhu3mn68ekrh2sac.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136099-0-0-2cfe5df704199da3d05533b86a796a52&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1899711845&vid=10009840485185092315&abtest=100815_1-3000220_2&klogid=1899711845", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1418041177%2C296734478%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=f7118d048e07f0261a849749fc4e511c"));
        list.add(new VideoInfo("5个与世隔绝的神秘城镇", "https://vd4.bdstatic.com/mda-jdcfuscr83kmm0vj/sc/mda-jdcfuscr83kmm0vj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136130-0-0-88c53acff079ec54180c3e785dd8152a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1930244467&vid=2644517010107762632&abtest=100815_1-3000220_2&klogid=1930244467", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F4105661b87c6c4d53cc877b0199bd6a5.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c01350f7e1589f6f835bc9049632b581"));
        list.add(new VideoInfo("青岛旅行攻略", "https://vd2.bdstatic.com/mda-mhams0zk7fgjtpqh/sc/cae_h264_nowatermark/1628695917180307993/mda-mhams0zk7fgjtpqh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136155-0-0-48fcb7fed46f78908b52298014403dc3&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1955364921&vid=3753234798298893036&abtest=100815_1-3000220_2&klogid=1955364921", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3464836734%2C3420348115%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ff3960afcabb348cf09fb9254d2b4d44"));
        list.add(new VideoInfo("西安旅游攻略", "https://vd4.bdstatic.com/mda-mh21p23ejjmun62k/sc/cae_h264/1627986361637098215/mda-mh21p23ejjmun62k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136306-0-0-b44d4fdf802fc2fcf63529b45f16c95d&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2106573173&vid=17548714091021110205&abtest=100815_1-3000220_2&klogid=2106573173", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1087141912%2C3048931249%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=96d89f53e43965fcbfbebf33e93e06b9"));
        list.add(new VideoInfo("东京迪士尼海洋包场是什么体验，不用排队的感觉也太爽了吧", "https://vd3.bdstatic.com/mda-mf3gm0c2btyu7py1/sc/cae_h264_nowatermark/1622808718723346622/mda-mf3gm0c2btyu7py1.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136173-0-0-124a597b272ef4bce8624750a538b8e8&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1973427654&vid=10355759891754613111&abtest=100815_1-3000220_2&klogid=1973427654", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F18558c5170d3b84e591ed9af5b289f7f.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=ad2e282a67c86572bc259f39e80b3b55"));
        list.add(new VideoInfo("穿梭在上海", "https://vd3.bdstatic.com/mda-mmjcpuj1q89uk1kh/sc/cae_h264/1640070238400295376/mda-mmjcpuj1q89uk1kh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1646136204-0-0-13cf2b680b838cc9e781f1fbed3b94b0&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2004269104&vid=5586147466340538237&abtest=100815_1-3000220_2&klogid=2004269104", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3800248111%2C3640048869%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d3f6537e1d26202cdec8dca63c0b2f23"));
        // Hands the 16 entries to the adapter, which makes positions 0 to 15 valid for getItem in
        // fragmentAdClose.
        adapter.setNewInstance(list);

    }

    /**
     * Overrides an AdFragment hook. It plays the item at clickPosition, so it relies on a tap
     * having stored a position and on the adapter still holding the same list.
     */
    @Override
    protected void fragmentAdClose() {
        // post queues the work on the RecyclerView's message queue, so the player launch runs
        // after the current callback returns instead of inside it.
        list.post(new Runnable() {
            @Override
            public void run() {
                // For example, after a tap on the third cell, clickPosition is 2 and this reads
                // the third entry added in loadData.
                VideoInfo info = adapter.getItem(clickPosition);
                // getActivity() supplies the context, and the chosen entry's title and URL are
                // what reach the player.
                SimplePlayer.playVideo(getActivity(), info.getTitle(), info.getUrl());
            }
        });
    }
}
