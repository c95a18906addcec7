/*
 * Builds the province list while SAX events arrive. startElement opens a province or adds a city
 * to the one that is open, and endElement adds the finished province to the list. The province
 * field carries the open province between events, so each city element must sit inside a province
 * element. getDataList returns the live list, which is complete only after parsing ends.
 */
package com.drarotra.broadcast.utils;

import com.drarotra.broadcast.bean.address.CityModel;
import com.drarotra.broadcast.bean.address.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for assets/province_data.xml: each &lt;province name="…"&gt; becomes a ProvinceModel
 * whose city list holds one CityModel for each &lt;city name="…"/&gt; inside it.
 */
public class XmlParserHandler extends DefaultHandler {
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    private ProvinceModel province;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Matches on qName, so plain element names work even when the parser does not report local
        // names.
        if (qName.equals("province")) {
            province = new ProvinceModel();
            province.setName(attributes.getValue("name"));
            province.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            CityModel city = new CityModel();
            city.setName(attributes.getValue("name"));
            province.getCityList().add(city);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equals("province")) {
            provinceList.add(province);
            province = null;
        }
    }
}
