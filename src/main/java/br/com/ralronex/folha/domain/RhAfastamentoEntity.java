/*
 * Maps a rhafastamento row keyed by an entidade and afastamento pair. The row holds descriptive
 * text, many settings kept as plain String or Integer columns, two dates and a type stored as an
 * enum name. It also links to one RhEventoEntity, read through the entidade and evento columns,
 * and to the RhAfastamentoGrauParentescoEntity rows that point back to it. Every accessor reads or
 * writes its field directly, with no checks or conversion, so nulls and any string value pass
 * through unchanged; any validation has to happen in the calling code.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoAfastamentoEnum;

import java.util.Date;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "RhAfastamento")
@Table(name = "rhafastamento")
public class RhAfastamentoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * The key combines the entidade reference and the afastamento number from RhAfastamentoPK;
     * that class compares keys by both values, so two entities with equal pairs address the same
     * row.
     */
    @EmbeddedId
    private RhAfastamentoPK id;

    private String descricao;

    /**
     * saldoInicio through prorrogaEstagioProbatorio are kept exactly as the column values; nothing
     * here gives the strings or integers a meaning or an allowed set of values.
     */
    private String saldoInicio;

    private String saldoFinal;

    private String continuaCalculando;

    private String zeraFicha;

    private Integer diasAdicionais;

    private String afastamentoSefip;

    private String retornoSefip;

    private Integer afastamentoRais;

    private Integer afastamentoTc;

    private String deduzAdicional;

    private String deduz13;

    private String deduzNivel;

    private String deduzLicencaPremio;

    private Integer perdeDireitoLicPremio;

    private String deduzFerias;

    private Integer perdeDireitoFerias;

    private String prorrogaEstagioProbatorio;

    private Date dataCadastro;

    private Date dataAlteracao;

    /**
     * Stored as the constant's name, not its ordinal, so reordering TipoAfastamentoEnum leaves
     * rows readable, but renaming a constant leaves existing rows that use the old name
     * unreadable.
     */
    @Enumerated( EnumType.STRING )
    private TipoAfastamentoEnum tipoAfastamento;

    private String categoriaAfastamento;

    /**
     * Both join columns are insertable=false and updatable=false, so this mapping only reads. The
     * entidade column is shared with the embedded key, so the event must have the same entidade,
     * and nothing here writes the evento column.
     */
    @ManyToOne
    @JoinColumns( {
            @JoinColumn( name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false ),
            @JoinColumn( name = "evento", referencedColumnName = "evento", insertable = false, updatable = false ) } )
    private RhEventoEntity evento;

    /**
     * Inverse side of the relation: the owning side is the afastamento field inside each child's
     * key, so a link is stored only when that field is set on the child, not when this list is
     * changed.
     */
    @OneToMany( mappedBy = "id.afastamento" )
    private List<RhAfastamentoGrauParentescoEntity> grausParentesco;


    public RhAfastamentoPK getId() {
        return id;
    }


    public void setId( RhAfastamentoPK id ) {
        this.id = id;
    }


    public String getDescricao() {
        return descricao;
    }


    public void setDescricao( String descricao ) {
        this.descricao = descricao;
    }


    /**
     * Returns the field itself, not a copy, so changes to the returned list act directly on this
     * entity's collection.
     */
    public List<RhAfastamentoGrauParentescoEntity> getGrausParentesco() {
        return grausParentesco;
    }


    /**
     * Replacing the list does not create or remove rows in rhafastamentograuparentesco, because
     * this side does not own the relation.
     */
    public void setGrausParentesco( final List<RhAfastamentoGrauParentescoEntity> grausParentesco ) {
        this.grausParentesco = grausParentesco;
    }


    public String getSaldoInicio() {
        return saldoInicio;
    }


    public void setSaldoInicio( String saldoInicio ) {
        this.saldoInicio = saldoInicio;
    }


    public String getSaldoFinal() {
        return saldoFinal;
    }


    public void setSaldoFinal( String saldoFinal ) {
        this.saldoFinal = saldoFinal;
    }


    public String getContinuaCalculando() {
        return continuaCalculando;
    }


    public void setContinuaCalculando( String continuaCalculando ) {
        this.continuaCalculando = continuaCalculando;
    }


    public String getZeraFicha() {
        return zeraFicha;
    }


    public void setZeraFicha( String zeraFicha ) {
        this.zeraFicha = zeraFicha;
    }


    public Integer getDiasAdicionais() {
        return diasAdicionais;
    }


    public void setDiasAdicionais( Integer diasAdicionais ) {
        this.diasAdicionais = diasAdicionais;
    }


    public String getAfastamentoSefip() {
        return afastamentoSefip;
    }


    public void setAfastamentoSefip( String afastamentoSefip ) {
        this.afastamentoSefip = afastamentoSefip;
    }


    public String getRetornoSefip() {
        return retornoSefip;
    }


    public void setRetornoSefip( String retornoSefip ) {
        this.retornoSefip = retornoSefip;
    }


    public Integer getAfastamentoRais() {
        return afastamentoRais;
    }


    public void setAfastamentoRais( Integer afastamentoRais ) {
        this.afastamentoRais = afastamentoRais;
    }


    public Integer getAfastamentoTc() {
        return afastamentoTc;
    }


    public void setAfastamentoTc( Integer afastamentoTc ) {
        this.afastamentoTc = afastamentoTc;
    }


    public String getDeduzAdicional() {
        return deduzAdicional;
    }


    public void setDeduzAdicional( String deduzAdicional ) {
        this.deduzAdicional = deduzAdicional;
    }


    public String getDeduz13() {
        return deduz13;
    }


    public void setDeduz13( String deduz13 ) {
        this.deduz13 = deduz13;
    }


    public String getDeduzNivel() {
        return deduzNivel;
    }


    public void setDeduzNivel( String deduzNivel ) {
        this.deduzNivel = deduzNivel;
    }


    public String getDeduzLicencaPremio() {
        return deduzLicencaPremio;
    }


    public void setDeduzLicencaPremio( String deduzLicencaPremio ) {
        this.deduzLicencaPremio = deduzLicencaPremio;
    }


    public Integer getPerdeDireitoLicPremio() {
        return perdeDireitoLicPremio;
    }


    public void setPerdeDireitoLicPremio( Integer perdeDireitoLicPremio ) {
        this.perdeDireitoLicPremio = perdeDireitoLicPremio;
    }


    public String getDeduzFerias() {
        return deduzFerias;
    }


    public void setDeduzFerias( String deduzFerias ) {
        this.deduzFerias = deduzFerias;
    }


    public Integer getPerdeDireitoFerias() {
        return perdeDireitoFerias;
    }


    public void setPerdeDireitoFerias( Integer perdeDireitoFerias ) {
        this.perdeDireitoFerias = perdeDireitoFerias;
    }


    public String getProrrogaEstagioProbatorio() {
        return prorrogaEstagioProbatorio;
    }


    public void setProrrogaEstagioProbatorio( String prorrogaEstagioProbatorio ) {
        this.prorrogaEstagioProbatorio = prorrogaEstagioProbatorio;
    }


    public Date getDataCadastro() {
        return dataCadastro;
    }


    public void setDataCadastro( Date dataCadastro ) {
        this.dataCadastro = dataCadastro;
    }


    public Date getDataAlteracao() {
        return dataAlteracao;
    }


    public void setDataAlteracao( Date dataAlteracao ) {
        this.dataAlteracao = dataAlteracao;
    }


    public TipoAfastamentoEnum getTipoAfastamento() {
        return tipoAfastamento;
    }


    public void setTipoAfastamento( TipoAfastamentoEnum tipoAfastamento ) {
        this.tipoAfastamento = tipoAfastamento;
    }


    public RhEventoEntity getEvento() {
        return evento;
    }


    /**
     * Changing the event here alters only the in-memory reference; with both join columns
     * read-only, the stored evento value stays as it was.
     */
    public void setEvento( RhEventoEntity evento ) {
        this.evento = evento;
    }


    public String getCategoriaAfastamento() {
        return categoriaAfastamento;
    }


    public void setCategoriaAfastamento( final String categoriaAfastamento ) {
        this.categoriaAfastamento = categoriaAfastamento;
    }
}
