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

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoAlvara(Long codigoCidade, Long exercicio);

    List<GuiaRecolhimentoEntity> carregaListaGuiaRecolhimento(Long codigoCidade, Long codigoCadastro, Long numero, String tipoInscricao);

    /**
     * The taxa loaders take only the year. carregaGuiaRecolhimentoAlvara also takes the city code.
     */
    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaMobiliaria(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaISSQN(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoTaxaLaudo(Long exercicio);

    GuiaRecolhimentoEntity carregaGuiaRecolhimentoPorCodigo(Long codigoCidade, Long codigoGuia);

    GuiaRecolhimentoEntity load(GuiaRecolhimentoPK guiaRecolhimentoPK);

    GuiaRecolhimentoEntity loadByIdDivida(Long idDivida);

    Page<GuiaRecolhimentoEntity> filtrar(final HashMapEloFilter hashMapEloFilter, final Integer pagina, final Integer tamanho);

    /**
     * Takes the same field and value arguments as filtrarPorCampos, but the result is paged by
     * pagina and tamanho.
     */
    Page<GuiaRecolhimentoEntity> filtrarPorCampo(List<String> campos, List<Object> valores, Integer pagina, Integer tamanho);

    List<GuiaRecolhimentoEntity> filtrarPorCampos(final List<String> campos, final List<Object> valores);
    
    List<GuiaRecolhimentoEntity> carregarGuiasRecolhimento(GuiaRecolhimentoReceitaFiltro filtro);

    /**
     * Returns DividaVo projections instead of guide entities, selected by a single chave string.
     */
    public List<DividaVo> findAllVo(String chave);
}
