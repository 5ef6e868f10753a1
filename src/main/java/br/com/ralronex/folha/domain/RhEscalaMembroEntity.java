/*
 * Persists one member's enrolment in a scale type, covering registration and period dates, status
 * and region, together with the member's leave periods and proof records. The caller sets the
 * non-persisted balance. getSaldoAtual then subtracts the days taken across all leave periods.
 * hasNovaComprovacao reports whether any proof record still lacks a positive id.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import lombok.Data;

@Entity(name = "RhEscalaMembro")
@Table(name = "rhescalamembro")
@Data
public class RhEscalaMembroEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    private Long                                   escalaMembro;
    private Long                                   entidade;

    @Temporal(TemporalType.TIMESTAMP)
    private Date                                   dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date                                   dataAlteracao;

    @ManyToOne
    @JoinColumn(name = "tipoescala", referencedColumnName = "tipoescala")
    private RhTipoEscalaEntity                     tipoEscala;

    private Long                                   matricula;
    private Date                                   dataInicio;
    private Date                                   dataFim;
    private Long                                   situacao;
    private Long                                   regional;

    /**
     * Lazy association; it is loaded when getSaldoAtual iterates it.
     */
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "escalamembro")
    private List<RhEscalaMembroFruicaoEntity>      fruicao;

    /**
     * Proof records are cascaded with this entity and start as an empty list. hasNovaComprovacao
     * can therefore iterate it without a null check.
     */
    @OneToMany(mappedBy = "escalaMembro", cascade = CascadeType.ALL)
    private List<RhEscalaMembroComprovacaoEntity> escalaMembroComprovacao = new ArrayList<>();

    @Transient
    private String                                 nomeMembro;

    /**
     * Not persisted; it must be filled before getSaldoAtual is called, or the result is 0.
     */
    @Transient
    private Long                                   saldo;

    public Long getSaldoAtual() {
        // A missing, zero or negative balance yields 0 without reading the leave periods.
        if (!EloNumberUtils.isBiggerThanZero(this.saldo)) {
            return 0L;
        }

        if (EloListUtils.safeIsEmpty(this.fruicao)) {
            return this.saldo;
        }

        // The leave days are summed as an int. For example, a balance of 30 with periods of 10 and
        // 5 days gives 15.
        return this.saldo - this.fruicao.stream()
                .reduce(0, (valor, fruicao) -> valor + fruicao.getDiasFruidos(), Integer::sum);
    }

    public Boolean hasNovaComprovacao() {
        // Returns true on the first proof whose id is not greater than zero; an empty list gives
        // false.
        for (RhEscalaMembroComprovacaoEntity comprovacao : this.escalaMembroComprovacao) {
            if (!EloNumberUtils.isBiggerThanZero(comprovacao.getEscalaMembroComprovacao())) {
                return true;
            }
        }
        return false;
    }

}
