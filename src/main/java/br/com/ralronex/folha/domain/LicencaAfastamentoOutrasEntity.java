/*
 * JPA entity mapped to v_vidafuncional_licoutras; each row is one leave or absence record for an
 * entidade and matricula. It stores the type and the absence, the start and end dates, the number
 * of days away and a description. Identity for JPA and for equals and hashCode is the movimentacao
 * value alone.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "LicencaAfastamentoOutras")
@Table(name = "v_vidafuncional_licoutras")
public class LicencaAfastamentoOutrasEntity implements EntityDef {

    private static final long serialVersionUID = 4574726450745135034L;

    /**
     * Movimentacao is the sole key, so several rows can share entidade and matricula and still be
     * separate entities.
     */
    @Id
    private Long movimentacao;
    private Long entidade;
    private Long matricula;
    private String tipoAfastamento;
    private String afastamento;
    private Date dataInicial;
    private Date dataFinal;
    /**
     * Stored as read from the row; nothing here computes it from dataInicial and dataFinal, so the
     * two can disagree if the source does.
     */
    private Long diasAfastado;
    private String descricao;

    public Long getMovimentacao() {
        return movimentacao;
    }

    public void setMovimentacao(Long movimentacao) {
        this.movimentacao = movimentacao;
    }

    public Long getEntidade() {
        return entidade;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public String getAfastamento() {
        return afastamento;
    }

    public void setAfastamento(String afastamento) {
        this.afastamento = afastamento;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Long getDiasAfastado() {
        return diasAfastado;
    }

    public void setDiasAfastado(Long diasAfastado) {
        this.diasAfastado = diasAfastado;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getTipoAfastamento() {
        return tipoAfastamento;
    }

    public void setTipoAfastamento(String tipoAfastamento) {
        this.tipoAfastamento = tipoAfastamento;
    }

    /**
     * Uses only movimentacao, matching equals; a null movimentacao hashes to 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((movimentacao == null) ? 0 : movimentacao.hashCode());
        return result;
    }

    /**
     * Equal exactly when movimentacao matches, with both null counting as equal, so two unsaved or
     * keyless instances compare equal whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LicencaAfastamentoOutrasEntity other = (LicencaAfastamentoOutrasEntity) obj;
        if (movimentacao == null) {
            if (other.movimentacao != null)
                return false;
        } else if (!movimentacao.equals(other.movimentacao))
            return false;
        return true;
    }

}
