package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoPK;
import br.com.ralronex.tributacao.domain.vo.DividaVo;
import br.com.ralronex.tributacao.filter.GuiaRecolhimentoReceitaFiltro;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.List;

/**
 * Lookups for GuiaRecolhimentoEntity by city, code, debt id or field filters. The paged variants
 * return Page; the others return the full List.
 */
public interface RepositoryGuiaRecolhimento extends RepositoryDef {

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoAlvara(Long entidade, Long exercicio);

    List<GuiaRecolhimentoEntity> carregaListaGuiaRecolhimento(Long entidade, Long exercicio, Long codigoGuiaRecolhimento, String descricaoGuiaRecolhimento);

    /**
     * The taxa loaders take only the year. carregaGuiaRecolhimentoAlvara also takes the entidade.
     */
    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaMobiliaria(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaISSQN(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaLaudo(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoPorCodigo(Long exercicio, Long codigoGuia);

    GuiaRecolhimentoEntity load(GuiaRecolhimentoPK guiaRecolhimentoPK);

    GuiaRecolhimentoEntity loadByIdDivida(Long idDivida);

    Page<GuiaRecolhimentoEntity> filtrar(final HashMapEloFilter hashMapEloFilter, final Integer primeiroRegistro, final Integer tamanho);

    /**
     * Takes the same field and value arguments as filtrarPorCampos, but the result is paged by
     * primeiroRegistro and tamanho.
     */
    Page<GuiaRecolhimentoEntity> filtrarPorCampo(List<String> campos, List<Object> valores, Integer primeiroRegistro, Integer tamanho);

    List<GuiaRecolhimentoEntity> filtrarPorCampos(final List<String> campos, final List<Object> valores);
    
    List<GuiaRecolhimentoEntity> carregarGuiasRecolhimento(GuiaRecolhimentoReceitaFiltro filtro);

    /**
     * Returns DividaVo projections instead of guide entities, selected by a single selecionados
     * string.
     */
    public List<DividaVo> findAllVo(String selecionados);
}
