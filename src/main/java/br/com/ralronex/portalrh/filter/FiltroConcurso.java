/*
 * FiltroConcurso holds the search options for a contest query and turns some of them into
 * Hibernate restrictions. Callers fill it through setters or the Lombok builder, then pass a
 * DetachedCriteria to buildCriteria, which adds up to two filters and hands the same criteria
 * back. Lombok also generates getters, equals, hashCode and toString over all fields.
 */
package br.com.ralronex.portalrh.filter;

import static br.com.ralronex.util.list.EloListUtils.safeIsEmpty;
import static java.util.Objects.nonNull;

import br.com.ralronex.folha.enumerator.FaseConcursoEnum;
import br.com.ralronex.folha.enumerator.TipoProcessoEnum;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@NoArgsConstructor
public class FiltroConcurso implements Serializable {

    /**
     * Phases are matched by each enum's sigla, not by the enum itself; see situacoesToString.
     */
    private List<FaseConcursoEnum> situacoesConcurso;
    private Boolean somenteVigentes;
    private Boolean somenteComVotacaoEmAberto;
    private Long entidade;
    private Long exercicio;
    private Long concurso;
    private Long sequencia;
    private Long matricula;
    private Long codigoPessoa;
    private TipoProcessoEnum tipoProcesso;
    private Boolean somenteInscrito;
    private Long criterio;
    private Long tipoCriterio;
    private Long concursoCriterioInscricao;

    /**
     * Changes the given criteria in place and returns that same instance, so the argument must not
     * be null. Only situacoesConcurso and tipoProcesso add restrictions here; with both unset the
     * criteria comes back unchanged.
     */
    public DetachedCriteria buildCriteria(DetachedCriteria criteria) {

        // An empty phase list adds no "fase" restriction at all, rather than an IN over zero
        // values that would match nothing.
        if (!safeIsEmpty(situacoesConcurso)) {
            criteria.add(Restrictions.in("fase", situacoesToString(situacoesConcurso)));
        }

        // With tipoProcesso set, "tipo" must equal its sigla string.
        if (nonNull(tipoProcesso)) {
            criteria.add(Restrictions.eq("tipo", tipoProcesso.getSigla()));
        }

        return criteria;
    }

    /**
     * Maps phases to their sigla codes in list order, keeping duplicates; for example two phases
     * with siglas "A" and "B" become ["A", "B"] for the IN clause.
     */
    private List<String> situacoesToString(List<FaseConcursoEnum> situacoesConcurso) {
        return situacoesConcurso.stream()
                .map(FaseConcursoEnum::getSigla)
                .collect(Collectors.toList());
    }

    /**
     * The builder goes through this all-arguments constructor, so any field left out of the
     * builder call stays null.
     */
    @Builder
    public FiltroConcurso(List<FaseConcursoEnum> situacoesConcurso, Boolean somenteVigentes, Boolean somenteComVotacaoEmAberto, Long entidade, Long exercicio, Long concurso, Long sequencia, Long matricula, Long codigoPessoa, TipoProcessoEnum tipoProcesso, Boolean somenteInscrito, Long criterio, Long tipoCriterio, Long concursoCriterioInscricao) {
        this.situacoesConcurso = situacoesConcurso;
        this.somenteVigentes = somenteVigentes;
        this.somenteComVotacaoEmAberto = somenteComVotacaoEmAberto;
        this.entidade = entidade;
        this.exercicio = exercicio;
        this.concurso = concurso;
        this.sequencia = sequencia;
        this.matricula = matricula;
        this.codigoPessoa = codigoPessoa;
        this.tipoProcesso = tipoProcesso;
        this.somenteInscrito = somenteInscrito;
        this.criterio = criterio;
        this.tipoCriterio = tipoCriterio;
        this.concursoCriterioInscricao = concursoCriterioInscricao;
    }
}
