/*
 * Holds a payment order both as typed fields and as a JSONObject returned by toString. The string
 * constructor parses Amount, OrderId, Data, PayCode, ProductName, Url, ProductId and Count, and
 * the empty constructor sets each to zero or an empty string through its setter. Only Amount is
 * scaled by m_Unit when set, so GetAmount and the JSON both hold the scaled value.
 */
package com.lorbevel.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付数据 给sdk的
 */
public class PayInfo
{
    /**
     * Multiplier applied by SetAmount. SetAmountUnit rescales the stored Amount from the unit set
     * before: 2.5 with unit 100 becomes 250, and the same call again keeps 250.
     */
    private int m_Unit = 1;
    public void SetAmountUnit ( int unitType )
    {
        // Amount is a float, so this division keeps fractions. With m_Unit set to 0, SetAmount
        // stores 0 and the next call here computes 0/0, which is NaN.
        float amount = Amount / m_Unit;
        m_Unit = unitType ;
        SetAmount( amount );
    }


    public PayInfo( String json )
    {
        this.init(json);
    }

    public PayInfo()
    {
        this.initNull();
    }
    /**
     * Keys are read in the order below; the first missing or mistyped one throws, and every field
     * after it keeps its Java default. m_Unit is not read, so a parsed Amount stays as given and a
     * later SetAmountUnit divides it by 1.
     */
    private void init( String json )
    {
        try
        {
            jsonData  = new JSONObject(json);
            // getDouble is narrowed to float, so large or very precise amounts lose digits.
            Amount = (float) jsonData.getDouble("Amount");
            OrderId = jsonData.getString("OrderId");
            Data = jsonData.getString("Data");
            PayCode = jsonData.getString("PayCode");
            ProductName = jsonData.getString("ProductName");
            Url = jsonData.getString("Url");
            ProductId = jsonData.getInt("ProductId");
            Count = jsonData.getInt("Count");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initNull()
    {
        jsonData = new JSONObject();
        SetAmount(0.0f);
        SetOrderId("");
        SetData("");
        SetPayCode("");
        SetProductName("");
        SetProductId(0);
        SetCount(0);
        SetUrl("");
    }

    /**
     * Example: with unit 100, SetAmount(6) stores 600 in both the field and the JSON. If the
     * product is NaN or infinite, put throws and the exception is caught, so the field and the
     * JSON then differ.
     */
    public void SetAmount( float amount)
    {
        Amount = amount * m_Unit;
        try {
            jsonData.put("Amount", Amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetProductName( String productName )
    {
        ProductName = productName;
        try {
            jsonData.put("ProductName", ProductName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetOrderId( String orderId )
    {
        OrderId = orderId;
        try {
            jsonData.put("OrderId", OrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null to this or any other String setter removes the key from the JSON while the
     * field becomes null.
     */
    public void SetData( String data )
    {
        Data = data;
        try {
            jsonData.put("Data", Data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetPayCode( String code )
    {
        PayCode = code;
        try {
            jsonData.put("PayCode", PayCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void SetProductId( int productId )
    {
        ProductId = productId;
        try {
            jsonData.put("ProductId", ProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetCount( int count )
    {
        Count = count;
        try {
            jsonData.put("Count", Count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SetUrl( String url )
    {
        Url = url;
        try {
            jsonData.put("Url", Url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public float GetAmount( )
    {
        return  Amount;
    }
    public String GetProductName( )
    {
        return  ProductName;
    }
    public String GetOrderId( )
    {
        return  OrderId;
    }
    public String GetUrl( )
    {
        return  Url;
    }
    public String GetData( )
    {
        return  Data;
    }
    public String GetPayCode( )
    {
        return  PayCode;
    }
    public int GetProductId( )
    {
        return  ProductId;
    }
    public int GetCount( )
    {
        return  Count;
    }

    @Override
    public String toString() {
        return jsonData.toString();
    }

    private JSONObject jsonData;
    private float Amount;
    private String ProductName;
    private int ProductId;
    private int Count;
    private String OrderId;
    private String Data;
    private String PayCode;
    private String Url;
}
